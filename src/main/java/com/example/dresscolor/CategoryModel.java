/*
 * Gson fills the whole tree from one parse: the top level holds lists of Man and Woman, each of
 * those holds lists of its three age groups, and every age group gets the shared lists from Group
 * plus the extras of Boy or Girl and of its own class. Every leaf item is a CommonModel (thumb and
 * main image), except Dress, which carries one dress image and two skin images. Every field is
 * marked @Expose, so it is read whether or not the Gson instance excludes unexposed fields.
 */
package com.example.dresscolor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dress-up catalogue (Dresses&Accessories.json): for men and for women, one group per age
 * (kid, teenager, all), each holding the lists of skins, dresses and accessories. The keys are
 * capitalised like those of the sibling models DressModel and parser.DressCategory. A missing key
 * leaves its list null.
 */
public class CategoryModel {
    /**
     * Each Man element carries its own three age-group lists.
     */
    @SerializedName("Man")
    @Expose
    private List<Man> man;
    @SerializedName("Women")
    @Expose
    private List<Woman> women;

    public List<Man> getMan() {
        return man;
    }

    public List<Woman> getWomen() {
        return women;
    }

    /**
     * Its three fields pick the group class from the key, so a teenager entry under "Man" becomes
     * a TeenagerBoy.
     */
    public static class Man {
        @SerializedName("KidBoy")
        @Expose
        private List<KidBoy> kidBoy;
        /**
         * The same "Teenager" key maps to TeenagerGirl under Woman; the element type comes from
         * the declared list.
         */
        @SerializedName("Teenager")
        @Expose
        private List<TeenagerBoy> teenager;
        @SerializedName("All")
        @Expose
        private List<AllMan> all;

        public List<KidBoy> getKidBoy() {
            return kidBoy;
        }

        public List<TeenagerBoy> getTeenager() {
            return teenager;
        }

        public List<AllMan> getAll() {
            return all;
        }
    }

    /**
     * As Man, but every group class extends Girl instead of Boy.
     */
    public static class Woman {
        @SerializedName("KidGirl")
        @Expose
        private List<KidGirl> kidGirl;
        @SerializedName("Teenager")
        @Expose
        private List<TeenagerGirl> teenager;
        @SerializedName("All")
        @Expose
        private List<AllWoman> all;

        public List<KidGirl> getKidGirl() {
            return kidGirl;
        }

        public List<TeenagerGirl> getTeenager() {
            return teenager;
        }

        public List<AllWoman> getAll() {
            return all;
        }
    }

    /**
     * The lists every group, boys' and girls', has.
     */
    public static class Group {
        /**
         * Gson also fills fields declared in superclasses, so every age-group class gets these six
         * lists.
         */
        @SerializedName("Skin")
        @Expose
        private List<Skin> skin;
        @SerializedName("Dress")
        @Expose
        private List<Dress> dress;
        @SerializedName("Hair")
        @Expose
        private List<Hair> hair;
        @SerializedName("Cap")
        @Expose
        private List<Cap> cap;
        @SerializedName("Glasses")
        @Expose
        private List<Glass> glasses;
        @SerializedName("Background")
        @Expose
        private List<Background> background;

        public List<Skin> getSkin() {
            return skin;
        }

        public List<Dress> getDress() {
            return dress;
        }

        public List<Hair> getHair() {
            return hair;
        }

        public List<Cap> getCap() {
            return cap;
        }

        public List<Glass> getGlasses() {
            return glasses;
        }

        public List<Background> getBackground() {
            return background;
        }
    }

    /**
     * The lists every boys' group has.
     */
    public static class Boy extends Group {
        /**
         * Only the three boys' groups read "Chain"; the girls' groups have no such field.
         */
        @SerializedName("Chain")
        @Expose
        private List<Chain> chain;

        public List<Chain> getChain() {
            return chain;
        }
    }

    /**
     * No lists beyond those of Boy and Group.
     */
    public static class KidBoy extends Boy {
    }

    public static class TeenagerBoy extends Boy {
        /**
         * The teenager key is the plural "Headphones"; the all-ages group below reads the singular
         * "Headphone", so each group's JSON must use its own spelling.
         */
        @SerializedName("Headphones")
        @Expose
        private List<Headphone> headphones;

        public List<Headphone> getHeadphones() {
            return headphones;
        }
    }

    public static class AllMan extends Boy {
        @SerializedName("Beared")
        @Expose
        private List<Beared> beared;
        @SerializedName("Mustache")
        @Expose
        private List<Mustache> mustache;
        /**
         * Singular key, unlike the teenage boys' "Headphones".
         */
        @SerializedName("Headphone")
        @Expose
        private List<Headphone> headphone;

        public List<Beared> getBeared() {
            return beared;
        }

        public List<Mustache> getMustache() {
            return mustache;
        }

        public List<Headphone> getHeadphone() {
            return headphone;
        }
    }

    /**
     * The lists every girls' group has.
     */
    public static class Girl extends Group {
        /**
         * These three lists exist only in the girls' groups.
         */
        @SerializedName("Hairband")
        @Expose
        private List<Hairband> hairband;
        @SerializedName("Earring")
        @Expose
        private List<Earring> earring;
        @SerializedName("Necklace")
        @Expose
        private List<Necklace> necklace;

        public List<Hairband> getHairband() {
            return hairband;
        }

        public List<Earring> getEarring() {
            return earring;
        }

        public List<Necklace> getNecklace() {
            return necklace;
        }
    }

    /**
     * The three girls' groups add nothing to Girl, so they differ only in where they sit in the
     * tree.
     */
    public static class KidGirl extends Girl {
    }

    public static class TeenagerGirl extends Girl {
    }

    public static class AllWoman extends Girl {
    }

    /**
     * An accessory or background: the grid thumbnail and the full image.
     */
    public static class CommonModel {
        /**
         * Both strings come straight from the JSON; nothing here checks that they are set.
         */
        @SerializedName("Thumb")
        @Expose
        private String thumb;
        @SerializedName("Main")
        @Expose
        private String main;

        public String getThumb() {
            return thumb;
        }

        public String getMain() {
            return main;
        }
    }

    /**
     * A skin tone: Color ("#RRGGBB") tints the skin layers.
     */
    public static class Skin extends CommonModel {
        /**
         * The only extra field over CommonModel; the skin tint comes from this value.
         */
        @SerializedName("Color")
        @Expose
        private String color;

        public String getColor() {
            return color;
        }
    }

    /**
     * A dress: the dress image and the back and front skin images drawn with it.
     */
    public static class Dress {
        /**
         * Not a CommonModel: it has no "Main" key, and its full image is split into the dress and
         * two skin layers.
         */
        @SerializedName("Thumb")
        @Expose
        private String thumb;
        @SerializedName("DressOne")
        @Expose
        private String dressOne;
        @SerializedName("SkinOne")
        @Expose
        private String skinOne;
        @SerializedName("SkinTwo")
        @Expose
        private String skinTwo;

        public String getThumb() {
            return thumb;
        }

        public String getDressOne() {
            return dressOne;
        }

        public String getSkinOne() {
            return skinOne;
        }

        public String getSkinTwo() {
            return skinTwo;
        }
    }

    /**
     * Empty subclasses keep each list typed by its kind while sharing the thumb and main fields.
     */
    public static class Hair extends CommonModel {
    }

    public static class Hairband extends CommonModel {
    }

    public static class Earring extends CommonModel {
    }

    public static class Necklace extends CommonModel {
    }

    public static class Cap extends CommonModel {
    }

    public static class Glass extends CommonModel {
    }

    public static class Chain extends CommonModel {
    }

    public static class Headphone extends CommonModel {
    }

    public static class Beared extends CommonModel {
    }

    public static class Mustache extends CommonModel {
    }

    public static class Background extends CommonModel {
    }
}
