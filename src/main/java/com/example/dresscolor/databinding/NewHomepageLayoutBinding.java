/*
 * Finds, types and holds every view of the new_homepage_layout resource, so callers get typed
 * fields instead of searching the view tree again and again. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up each required view by id,
 * stops at the first one it can't find, and builds the binding through the private constructor.
 * The fields are final and set only once, so a binding never changes after bind returns, and
 * getRoot hands back the root view for whatever hosts the layout.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.AutoScrollVideoAdapter;
import com.example.dresscolor.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Instances exist only through bind, directly or through inflate, because the constructor is
 * private; each one belongs to a single inflated view tree and holds references into it, so it
 * should not outlive that tree.
 */
public final class NewHomepageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot to satisfy ViewBinding; it is the very view
   * passed to bind, cast to ConstraintLayout, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once construction finishes, because bind returns only after all
   * lookups succeed and throws otherwise; callers never need null checks on these fields.
   */
  @NonNull
  public final CardView accessoriesCard1;

  @NonNull
  public final CardView accessoriesCard2;

  @NonNull
  public final ImageView accessoriesImgview1;

  @NonNull
  public final ImageView accessoriesImgview2;

  @NonNull
  public final ConstraintLayout accessoriesLayout;

  @NonNull
  public final TextView accessoriesText;

  @NonNull
  public final ConstraintLayout accessoriesVideholder;

  /**
   * This field and the other PlayerView fields only hold the view; nothing in this class attaches
   * a player to them, so playback setup belongs to the code that uses the binding.
   */
  @NonNull
  public final PlayerView accessoriesVidview1;

  @NonNull
  public final PlayerView accessoriesVidview2;

  /**
   * Comes from the id addPattern, which is separate from text_addPattern (textAddPattern below)
   * and from the five add_pattern cards that follow.
   */
  @NonNull
  public final TextView addPattern;

  /**
   * addPattern1 to addPattern5 map to the ids add_pattern1 to add_pattern5 in order; the number in
   * a field name always matches the number in its id.
   */
  @NonNull
  public final CardView addPattern1;

  @NonNull
  public final CardView addPattern2;

  @NonNull
  public final CardView addPattern3;

  @NonNull
  public final CardView addPattern4;

  @NonNull
  public final CardView addPattern5;

  @NonNull
  public final ConstraintLayout addPatternautoLayout;

  @NonNull
  public final ConstraintLayout addPatternmanualLayout;

  @NonNull
  public final CardView bottomCardview;

  @NonNull
  public final TextView clickHome;

  @NonNull
  public final TextView clickMore;

  @NonNull
  public final TextView clickMywork;

  @NonNull
  public final CardView colorReplacer;

  @NonNull
  public final ConstraintLayout colorReplacerLayout;

  @NonNull
  public final TextView colorReplacerText;

  @NonNull
  public final ImageView crownIcon;

  /**
   * Comes from head_shot_layout; the headshot cards, image views, text and video holder that
   * follow each use their own ids under the headshot prefix.
   */
  @NonNull
  public final ConstraintLayout headShotLayout;

  @NonNull
  public final CardView headshot1;

  @NonNull
  public final CardView headshot2;

  @NonNull
  public final CardView headshot3;

  @NonNull
  public final CardView headshot4;

  @NonNull
  public final CardView headshotCard1;

  @NonNull
  public final CardView headshotCard2;

  @NonNull
  public final ImageView headshotImgview1;

  @NonNull
  public final ImageView headshotImgview2;

  @NonNull
  public final TextView headshotText;

  @NonNull
  public final ConstraintLayout headshotVideholder;

  @NonNull
  public final PlayerView headshotVidview1;

  @NonNull
  public final PlayerView headshotVidview2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Declared as ConstraintLayout to match the view found under the id linear_layout; the field's
   * type, not its name, decides which methods are available.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout myWorkLayout;

  @NonNull
  public final ImageView navIcon;

  /**
   * Its type is whatever bind finds under pattern_recycler; since it comes from findViewById it
   * must be a View subclass, and any adapter or player setup for it happens outside this class.
   */
  @NonNull
  public final AutoScrollVideoAdapter patternRecycler;

  @NonNull
  public final ConstraintLayout proLayout;

  @NonNull
  public final TextView proText;

  @NonNull
  public final ImageView replacerImgview;

  @NonNull
  public final PlayerView replacerVidview;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is set here, so it shows
   * nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvMyFolder;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final SpinKitView spnkitView;

  @NonNull
  public final CardView swapCard1;

  @NonNull
  public final CardView swapCard2;

  @NonNull
  public final CardView swapCard3;

  @NonNull
  public final CardView swapCard4;

  @NonNull
  public final TextView textAddPattern;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtNoImage;

  @NonNull
  public final PlayerView videoView1;

  @NonNull
  public final PlayerView videoView2;

  @NonNull
  public final PlayerView videoView3;

  @NonNull
  public final PlayerView videoView4;

  /**
   * Holds a nested binding, not a view; reach the included view through
   * yourIncludedLayout.getRoot() and its child views through that binding's own fields.
   */
  @NonNull
  public final InappToastNewBinding yourIncludedLayout;

  /**
   * The parameters come in the same order as the fields, and bind passes its local variables in
   * that order; adding a view means adding a field, a parameter, an assignment, a lookup in bind
   * and an argument in its return call, all kept in step.
   */
  private NewHomepageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accessoriesCard1, @NonNull CardView accessoriesCard2,
      @NonNull ImageView accessoriesImgview1, @NonNull ImageView accessoriesImgview2,
      @NonNull ConstraintLayout accessoriesLayout, @NonNull TextView accessoriesText,
      @NonNull ConstraintLayout accessoriesVideholder, @NonNull PlayerView accessoriesVidview1,
      @NonNull PlayerView accessoriesVidview2, @NonNull TextView addPattern,
      @NonNull CardView addPattern1, @NonNull CardView addPattern2, @NonNull CardView addPattern3,
      @NonNull CardView addPattern4, @NonNull CardView addPattern5,
      @NonNull ConstraintLayout addPatternautoLayout,
      @NonNull ConstraintLayout addPatternmanualLayout, @NonNull CardView bottomCardview,
      @NonNull TextView clickHome, @NonNull TextView clickMore, @NonNull TextView clickMywork,
      @NonNull CardView colorReplacer, @NonNull ConstraintLayout colorReplacerLayout,
      @NonNull TextView colorReplacerText, @NonNull ImageView crownIcon,
      @NonNull ConstraintLayout headShotLayout, @NonNull CardView headshot1,
      @NonNull CardView headshot2, @NonNull CardView headshot3, @NonNull CardView headshot4,
      @NonNull CardView headshotCard1, @NonNull CardView headshotCard2,
      @NonNull ImageView headshotImgview1, @NonNull ImageView headshotImgview2,
      @NonNull TextView headshotText, @NonNull ConstraintLayout headshotVideholder,
      @NonNull PlayerView headshotVidview1, @NonNull PlayerView headshotVidview2,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout linearLayout,
      @NonNull ConstraintLayout myWorkLayout, @NonNull ImageView navIcon,
      @NonNull AutoScrollVideoAdapter patternRecycler, @NonNull ConstraintLayout proLayout,
      @NonNull TextView proText, @NonNull ImageView replacerImgview,
      @NonNull PlayerView replacerVidview, @NonNull RecyclerView rvMyFolder,
      @NonNull ScrollView scrollview, @NonNull SpinKitView spnkitView, @NonNull CardView swapCard1,
      @NonNull CardView swapCard2, @NonNull CardView swapCard3, @NonNull CardView swapCard4,
      @NonNull TextView textAddPattern, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txtNoImage, @NonNull PlayerView videoView1, @NonNull PlayerView videoView2,
      @NonNull PlayerView videoView3, @NonNull PlayerView videoView4,
      @NonNull InappToastNewBinding yourIncludedLayout) {
    // Each assignment only stores the reference bind found; no view is created, copied or changed
    // here.
    this.rootView = rootView;
    this.accessoriesCard1 = accessoriesCard1;
    this.accessoriesCard2 = accessoriesCard2;
    this.accessoriesImgview1 = accessoriesImgview1;
    this.accessoriesImgview2 = accessoriesImgview2;
    this.accessoriesLayout = accessoriesLayout;
    this.accessoriesText = accessoriesText;
    this.accessoriesVideholder = accessoriesVideholder;
    this.accessoriesVidview1 = accessoriesVidview1;
    this.accessoriesVidview2 = accessoriesVidview2;
    this.addPattern = addPattern;
    this.addPattern1 = addPattern1;
    this.addPattern2 = addPattern2;
    this.addPattern3 = addPattern3;
    this.addPattern4 = addPattern4;
    this.addPattern5 = addPattern5;
    this.addPatternautoLayout = addPatternautoLayout;
    this.addPatternmanualLayout = addPatternmanualLayout;
    this.bottomCardview = bottomCardview;
    this.clickHome = clickHome;
    this.clickMore = clickMore;
    this.clickMywork = clickMywork;
    this.colorReplacer = colorReplacer;
    this.colorReplacerLayout = colorReplacerLayout;
    this.colorReplacerText = colorReplacerText;
    this.crownIcon = crownIcon;
    this.headShotLayout = headShotLayout;
    this.headshot1 = headshot1;
    this.headshot2 = headshot2;
    this.headshot3 = headshot3;
    this.headshot4 = headshot4;
    this.headshotCard1 = headshotCard1;
    this.headshotCard2 = headshotCard2;
    this.headshotImgview1 = headshotImgview1;
    this.headshotImgview2 = headshotImgview2;
    this.headshotText = headshotText;
    this.headshotVideholder = headshotVideholder;
    this.headshotVidview1 = headshotVidview1;
    this.headshotVidview2 = headshotVidview2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.myWorkLayout = myWorkLayout;
    this.navIcon = navIcon;
    this.patternRecycler = patternRecycler;
    this.proLayout = proLayout;
    this.proText = proText;
    this.replacerImgview = replacerImgview;
    this.replacerVidview = replacerVidview;
    this.rvMyFolder = rvMyFolder;
    this.scrollview = scrollview;
    this.spnkitView = spnkitView;
    this.swapCard1 = swapCard1;
    this.swapCard2 = swapCard2;
    this.swapCard3 = swapCard3;
    this.swapCard4 = swapCard4;
    this.textAddPattern = textAddPattern;
    this.toolbar = toolbar;
    this.txtNoImage = txtNoImage;
    this.videoView1 = videoView1;
    this.videoView2 = videoView2;
    this.videoView3 = videoView3;
    this.videoView4 = videoView4;
    this.yourIncludedLayout = yourIncludedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches the result, so the caller must add getRoot() to a
   * container or set it as content itself.
   */
  @NonNull
  public static NewHomepageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent is used only while inflating; attachToParent decides whether the new
   * root is then added to that parent as its last child.
   */
  @NonNull
  public static NewHomepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater.inflate returns the parent
    // instead of the inflated root when attaching, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.new_homepage_layout, parent, false);
    // Passing true requires a non-null parent, since the root is added by calling parent.addView
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a view missing from the layout throws only after
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of new_homepage_layout, or at least a ConstraintLayout whose tree
   * holds every required id; otherwise bind throws instead of returning a partial binding.
   */
  @NonNull
  public static NewHomepageLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set, for the error below.
    int id;
    // The block ends with a return, so code after it runs only when a break happens, and id then
    // holds the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only that id is
      // reported; for example, with accessories_card1 present and accessories_card2 absent, the
      // break happens right after id is set to R.id.accessories_card2 and the message names that
      // id even if later views are also missing.
      id = R.id.accessories_card1;
      // findViewById searches rootView and its descendants and returns the first match; the
      // generic result is cast to CardView here, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      CardView accessoriesCard1 = rootView.findViewById(id);
      if (accessoriesCard1 == null) {
        break missingId;
      }

      id = R.id.accessories_card2;
      CardView accessoriesCard2 = rootView.findViewById(id);
      if (accessoriesCard2 == null) {
        break missingId;
      }

      id = R.id.accessories_imgview1;
      ImageView accessoriesImgview1 = rootView.findViewById(id);
      if (accessoriesImgview1 == null) {
        break missingId;
      }

      id = R.id.accessories_imgview2;
      ImageView accessoriesImgview2 = rootView.findViewById(id);
      if (accessoriesImgview2 == null) {
        break missingId;
      }

      id = R.id.accessories_layout;
      ConstraintLayout accessoriesLayout = rootView.findViewById(id);
      if (accessoriesLayout == null) {
        break missingId;
      }

      id = R.id.accessories_text;
      TextView accessoriesText = rootView.findViewById(id);
      if (accessoriesText == null) {
        break missingId;
      }

      id = R.id.accessories_videholder;
      ConstraintLayout accessoriesVideholder = rootView.findViewById(id);
      if (accessoriesVideholder == null) {
        break missingId;
      }

      id = R.id.accessories_vidview1;
      PlayerView accessoriesVidview1 = rootView.findViewById(id);
      if (accessoriesVidview1 == null) {
        break missingId;
      }

      id = R.id.accessories_vidview2;
      PlayerView accessoriesVidview2 = rootView.findViewById(id);
      if (accessoriesVidview2 == null) {
        break missingId;
      }

      // This id is camel case, unlike most ids here, so it must be spelled exactly as addPattern
      // in the layout.
      id = R.id.addPattern;
      TextView addPattern = rootView.findViewById(id);
      if (addPattern == null) {
        break missingId;
      }

      id = R.id.add_pattern1;
      CardView addPattern1 = rootView.findViewById(id);
      if (addPattern1 == null) {
        break missingId;
      }

      id = R.id.add_pattern2;
      CardView addPattern2 = rootView.findViewById(id);
      if (addPattern2 == null) {
        break missingId;
      }

      id = R.id.add_pattern3;
      CardView addPattern3 = rootView.findViewById(id);
      if (addPattern3 == null) {
        break missingId;
      }

      id = R.id.add_pattern4;
      CardView addPattern4 = rootView.findViewById(id);
      if (addPattern4 == null) {
        break missingId;
      }

      id = R.id.add_pattern5;
      CardView addPattern5 = rootView.findViewById(id);
      if (addPattern5 == null) {
        break missingId;
      }

      id = R.id.add_patternauto_layout;
      ConstraintLayout addPatternautoLayout = rootView.findViewById(id);
      if (addPatternautoLayout == null) {
        break missingId;
      }

      id = R.id.add_patternmanual_layout;
      ConstraintLayout addPatternmanualLayout = rootView.findViewById(id);
      if (addPatternmanualLayout == null) {
        break missingId;
      }

      id = R.id.bottom_cardview;
      CardView bottomCardview = rootView.findViewById(id);
      if (bottomCardview == null) {
        break missingId;
      }

      id = R.id.click_home;
      TextView clickHome = rootView.findViewById(id);
      if (clickHome == null) {
        break missingId;
      }

      id = R.id.click_more;
      TextView clickMore = rootView.findViewById(id);
      if (clickMore == null) {
        break missingId;
      }

      id = R.id.click_mywork;
      TextView clickMywork = rootView.findViewById(id);
      if (clickMywork == null) {
        break missingId;
      }

      id = R.id.color_replacer;
      CardView colorReplacer = rootView.findViewById(id);
      if (colorReplacer == null) {
        break missingId;
      }

      id = R.id.color_replacer_layout;
      ConstraintLayout colorReplacerLayout = rootView.findViewById(id);
      if (colorReplacerLayout == null) {
        break missingId;
      }

      id = R.id.color_replacer_text;
      TextView colorReplacerText = rootView.findViewById(id);
      if (colorReplacerText == null) {
        break missingId;
      }

      id = R.id.crown_icon;
      ImageView crownIcon = rootView.findViewById(id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.head_shot_layout;
      ConstraintLayout headShotLayout = rootView.findViewById(id);
      if (headShotLayout == null) {
        break missingId;
      }

      id = R.id.headshot1;
      CardView headshot1 = rootView.findViewById(id);
      if (headshot1 == null) {
        break missingId;
      }

      id = R.id.headshot2;
      CardView headshot2 = rootView.findViewById(id);
      if (headshot2 == null) {
        break missingId;
      }

      id = R.id.headshot3;
      CardView headshot3 = rootView.findViewById(id);
      if (headshot3 == null) {
        break missingId;
      }

      id = R.id.headshot4;
      CardView headshot4 = rootView.findViewById(id);
      if (headshot4 == null) {
        break missingId;
      }

      id = R.id.headshot_card1;
      CardView headshotCard1 = rootView.findViewById(id);
      if (headshotCard1 == null) {
        break missingId;
      }

      id = R.id.headshot_card2;
      CardView headshotCard2 = rootView.findViewById(id);
      if (headshotCard2 == null) {
        break missingId;
      }

      id = R.id.headshot_imgview1;
      ImageView headshotImgview1 = rootView.findViewById(id);
      if (headshotImgview1 == null) {
        break missingId;
      }

      id = R.id.headshot_imgview2;
      ImageView headshotImgview2 = rootView.findViewById(id);
      if (headshotImgview2 == null) {
        break missingId;
      }

      id = R.id.headshot_text;
      TextView headshotText = rootView.findViewById(id);
      if (headshotText == null) {
        break missingId;
      }

      id = R.id.headshot_videholder;
      ConstraintLayout headshotVideholder = rootView.findViewById(id);
      if (headshotVideholder == null) {
        break missingId;
      }

      id = R.id.headshot_vidview1;
      PlayerView headshotVidview1 = rootView.findViewById(id);
      if (headshotVidview1 == null) {
        break missingId;
      }

      id = R.id.headshot_vidview2;
      PlayerView headshotVidview2 = rootView.findViewById(id);
      if (headshotVidview2 == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.my_work_layout;
      ConstraintLayout myWorkLayout = rootView.findViewById(id);
      if (myWorkLayout == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      ImageView navIcon = rootView.findViewById(id);
      if (navIcon == null) {
        break missingId;
      }

      // The declared type decides the cast, so the view under pattern_recycler must be an instance
      // of this class or assigning it fails.
      id = R.id.pattern_recycler;
      AutoScrollVideoAdapter patternRecycler = rootView.findViewById(id);
      if (patternRecycler == null) {
        break missingId;
      }

      id = R.id.pro_layout;
      ConstraintLayout proLayout = rootView.findViewById(id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.pro_text;
      TextView proText = rootView.findViewById(id);
      if (proText == null) {
        break missingId;
      }

      id = R.id.replacer_imgview;
      ImageView replacerImgview = rootView.findViewById(id);
      if (replacerImgview == null) {
        break missingId;
      }

      id = R.id.replacer_vidview;
      PlayerView replacerVidview = rootView.findViewById(id);
      if (replacerVidview == null) {
        break missingId;
      }

      id = R.id.rvMyFolder;
      RecyclerView rvMyFolder = rootView.findViewById(id);
      if (rvMyFolder == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.spnkitView;
      SpinKitView spnkitView = rootView.findViewById(id);
      if (spnkitView == null) {
        break missingId;
      }

      id = R.id.swap_card1;
      CardView swapCard1 = rootView.findViewById(id);
      if (swapCard1 == null) {
        break missingId;
      }

      id = R.id.swap_card2;
      CardView swapCard2 = rootView.findViewById(id);
      if (swapCard2 == null) {
        break missingId;
      }

      id = R.id.swap_card3;
      CardView swapCard3 = rootView.findViewById(id);
      if (swapCard3 == null) {
        break missingId;
      }

      id = R.id.swap_card4;
      CardView swapCard4 = rootView.findViewById(id);
      if (swapCard4 == null) {
        break missingId;
      }

      id = R.id.text_addPattern;
      TextView textAddPattern = rootView.findViewById(id);
      if (textAddPattern == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Like addPattern and rvMyFolder, this id keeps camel case, so renaming it in the layout
      // without changing this line leads to the missing-view error.
      id = R.id.txtNoImage;
      TextView txtNoImage = rootView.findViewById(id);
      if (txtNoImage == null) {
        break missingId;
      }

      id = R.id.video_view1;
      PlayerView videoView1 = rootView.findViewById(id);
      if (videoView1 == null) {
        break missingId;
      }

      id = R.id.video_view2;
      PlayerView videoView2 = rootView.findViewById(id);
      if (videoView2 == null) {
        break missingId;
      }

      id = R.id.video_view3;
      PlayerView videoView3 = rootView.findViewById(id);
      if (videoView3 == null) {
        break missingId;
      }

      id = R.id.video_view4;
      PlayerView videoView4 = rootView.findViewById(id);
      if (videoView4 == null) {
        break missingId;
      }

      // Looked up as a plain View because this lookup checks only that the view exists; typing its
      // children is left to the nested binding.
      id = R.id.yourIncludedLayout;
      View yourIncludedLayout = rootView.findViewById(id);
      if (yourIncludedLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, since nothing here
      // catches it; it never goes through the missingId path or its message.
      InappToastNewBinding binding_yourIncludedLayout = InappToastNewBinding.bind(yourIncludedLayout);

      // rootView is cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after every lookup has already succeeded.
      return new NewHomepageLayoutBinding((ConstraintLayout) rootView, accessoriesCard1,
          accessoriesCard2, accessoriesImgview1, accessoriesImgview2, accessoriesLayout,
          accessoriesText, accessoriesVideholder, accessoriesVidview1, accessoriesVidview2,
          addPattern, addPattern1, addPattern2, addPattern3, addPattern4, addPattern5,
          addPatternautoLayout, addPatternmanualLayout, bottomCardview, clickHome, clickMore,
          clickMywork, colorReplacer, colorReplacerLayout, colorReplacerText, crownIcon,
          headShotLayout, headshot1, headshot2, headshot3, headshot4, headshotCard1, headshotCard2,
          headshotImgview1, headshotImgview2, headshotText, headshotVideholder, headshotVidview1,
          headshotVidview2, imageView1, imageView2, imageView3, imageView4, linearLayout,
          myWorkLayout, navIcon, patternRecycler, proLayout, proText, replacerImgview,
          replacerVidview, rvMyFolder, scrollview, spnkitView, swapCard1, swapCard2, swapCard3,
          swapCard4, textAddPattern, toolbar, txtNoImage, videoView1, videoView2, videoView3,
          videoView4, binding_yourIncludedLayout);
    }
    // getResourceName gives the full resource name in package:type/entry form, such as the package
    // followed by id/accessories_card2, which points at the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with that name in the message, so callers that catch it see
    // which view was missing without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
