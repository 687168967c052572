/*
 * Binds the views of the activity_save_new layout to typed final fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up every
 * required id under the root. Only when all of them are found does bind hand the views to the
 * private constructor. A missing id stops the lookups and throws a NullPointerException naming
 * that id, so a returned binding has every field set.
 */
package com.example.dresscolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.NewSaveView.BorderMoveView;
import com.example.dresscolor.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Instances never change after construction, because all references are final and set once.
 * Holding an instance keeps the whole view tree reachable, so a binding kept alive also keeps
 * those views from being collected.
 */
public final class ActivitySaveNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object passed to bind, cast to ConstraintLayout, and
   * it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view found under the root with the matching id. The same order is
   * used in the fields, the constructor parameters, the assignments, the lookups in bind and the
   * final constructor call: case-sensitive alphabetical, with uppercase letters before lowercase.
   */
  @NonNull
  public final ImageView backgrounddefalut;

  @NonNull
  public final ImageView backgroundselected;

  /**
   * Looked up by R.id.button_holder1. Field names are the ids with underscores removed and the
   * following letter upper-cased, as with spin_kit to spinKit and tv_blur_val to tvBlurVal.
   */
  @NonNull
  public final RelativeLayout buttonHolder1;

  @NonNull
  public final ConstraintLayout clFilterIcon;

  @NonNull
  public final ConstraintLayout clFilterOption;

  @NonNull
  public final ConstraintLayout clFitFooter;

  @NonNull
  public final ConstraintLayout clFitOption;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMainFooter;

  /**
   * clRatio is a RelativeLayout, unlike the ConstraintLayout type of most other cl-prefixed
   * fields. If this declared type and the view in the layout disagree, the typed lookup in bind
   * fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RelativeLayout clRatio;

  @NonNull
  public final ConstraintLayout cladjust;

  @NonNull
  public final ConstraintLayout clcolor;

  @NonNull
  public final ConstraintLayout clgradientIcon;

  @NonNull
  public final ConstraintLayout clposition;

  @NonNull
  public final ConstraintLayout clrvIcon;

  @NonNull
  public final ImageView colordefalut;

  @NonNull
  public final ImageView colorselected;

  @NonNull
  public final ImageView gradientItem;

  @NonNull
  public final ImageView iconApply;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconCross;

  @NonNull
  public final ImageView iconSave;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imagedefalut;

  @NonNull
  public final ImageView imageselected;

  /**
   * innerbtn and outerbtn are typed as AppCompatButton, so the view inflated under these ids must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton innerbtn;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserBlur;

  /**
   * Holds the project's own BorderMoveView type; this class only stores the reference and calls
   * nothing on it.
   */
  @NonNull
  public final BorderMoveView ivUserBorder;

  @NonNull
  public final ImageView ivUserPng;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final LinearLayout llshadow;

  @NonNull
  public final AppCompatButton outerbtn;

  @NonNull
  public final ImageView ratiodefalut;

  @NonNull
  public final ImageView ratioselected;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlblur;

  @NonNull
  public final RelativeLayout rlblurmain;

  @NonNull
  public final RelativeLayout rlopacity;

  @NonNull
  public final RelativeLayout rlseektwo;

  @NonNull
  public final RelativeLayout rlseethree;

  /**
   * The RecyclerView fields are bare references; this class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvFit;

  @NonNull
  public final RecyclerView rvbackground;

  @NonNull
  public final RecyclerView rvcolor;

  @NonNull
  public final RecyclerView rvgradient;

  @NonNull
  public final RecyclerView rvimages;

  @NonNull
  public final RecyclerView rvshadowcolor;

  @NonNull
  public final RecyclerView rvshadowopt;

  /**
   * SeekBars are handed over as found; their ranges, progress and listeners come from the layout
   * or from callers, not from this class.
   */
  @NonNull
  public final SeekBar seekBarBlur;

  @NonNull
  public final SeekBar seekBarFilter;

  @NonNull
  public final SeekBar seekblur;

  @NonNull
  public final SeekBar seekhorizonatl;

  @NonNull
  public final SeekBar seekopacity;

  @NonNull
  public final SeekBar seekvertical;

  @NonNull
  public final ImageView shadowdefalut;

  @NonNull
  public final ImageView shadowselected;

  /**
   * Third-party SpinKitView; like every other field it is required, so a layout lacking spin_kit
   * makes bind throw.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ConstraintLayout switchopt;

  /**
   * TextView fields are stored as found; this class never sets their text, so what they show comes
   * from the layout or from callers.
   */
  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBlur;

  @NonNull
  public final TextView tvBlurVal;

  @NonNull
  public final TextView tvBlurmain;

  @NonNull
  public final TextView tvBlurmainVal;

  @NonNull
  public final TextView tvFit;

  @NonNull
  public final TextView tvHorizontalVal;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVerticalVal;

  @NonNull
  public final TextView tvopacity;

  @NonNull
  public final TextView tvopacityval;

  @NonNull
  public final TextView vtextItem;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there. Many parameters share a type, such as eight RecyclerViews and long
   * runs of ImageViews. Swapping two of them in the call from bind still compiles but binds the
   * wrong view to a field, so the parameter list, the assignments and that call must stay in the
   * same order.
   */
  private ActivitySaveNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgrounddefalut, @NonNull ImageView backgroundselected,
      @NonNull RelativeLayout buttonHolder1, @NonNull ConstraintLayout clFilterIcon,
      @NonNull ConstraintLayout clFilterOption, @NonNull ConstraintLayout clFitFooter,
      @NonNull ConstraintLayout clFitOption, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMainFooter,
      @NonNull RelativeLayout clRatio, @NonNull ConstraintLayout cladjust,
      @NonNull ConstraintLayout clcolor, @NonNull ConstraintLayout clgradientIcon,
      @NonNull ConstraintLayout clposition, @NonNull ConstraintLayout clrvIcon,
      @NonNull ImageView colordefalut, @NonNull ImageView colorselected,
      @NonNull ImageView gradientItem, @NonNull ImageView iconApply, @NonNull ImageView iconBack,
      @NonNull ImageView iconCross, @NonNull ImageView iconSave, @NonNull ImageView imageItem,
      @NonNull ImageView imagedefalut, @NonNull ImageView imageselected,
      @NonNull AppCompatButton innerbtn, @NonNull ImageView ivUser, @NonNull ImageView ivUserBlur,
      @NonNull BorderMoveView ivUserBorder, @NonNull ImageView ivUserPng,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llImages, @NonNull LinearLayout llRatio, @NonNull LinearLayout llshadow,
      @NonNull AppCompatButton outerbtn, @NonNull ImageView ratiodefalut,
      @NonNull ImageView ratioselected, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlblur, @NonNull RelativeLayout rlblurmain,
      @NonNull RelativeLayout rlopacity, @NonNull RelativeLayout rlseektwo,
      @NonNull RelativeLayout rlseethree, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvFit, @NonNull RecyclerView rvbackground,
      @NonNull RecyclerView rvcolor, @NonNull RecyclerView rvgradient,
      @NonNull RecyclerView rvimages, @NonNull RecyclerView rvshadowcolor,
      @NonNull RecyclerView rvshadowopt, @NonNull SeekBar seekBarBlur,
      @NonNull SeekBar seekBarFilter, @NonNull SeekBar seekblur, @NonNull SeekBar seekhorizonatl,
      @NonNull SeekBar seekopacity, @NonNull SeekBar seekvertical, @NonNull ImageView shadowdefalut,
      @NonNull ImageView shadowselected, @NonNull SpinKitView spinKit,
      @NonNull ConstraintLayout switchopt, @NonNull TextView tvAlpha, @NonNull TextView tvApply,
      @NonNull TextView tvBlur, @NonNull TextView tvBlurVal, @NonNull TextView tvBlurmain,
      @NonNull TextView tvBlurmainVal, @NonNull TextView tvFit, @NonNull TextView tvHorizontalVal,
      @NonNull TextView tvSaturation, @NonNull TextView tvSave, @NonNull TextView tvShare,
      @NonNull TextView tvVerticalVal, @NonNull TextView tvopacity, @NonNull TextView tvopacityval,
      @NonNull TextView vtextItem) {
    // Plain reference stores; no lookup, copying or view change happens here.
    this.rootView = rootView;
    this.backgrounddefalut = backgrounddefalut;
    this.backgroundselected = backgroundselected;
    this.buttonHolder1 = buttonHolder1;
    this.clFilterIcon = clFilterIcon;
    this.clFilterOption = clFilterOption;
    this.clFitFooter = clFitFooter;
    this.clFitOption = clFitOption;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.clMainFooter = clMainFooter;
    this.clRatio = clRatio;
    this.cladjust = cladjust;
    this.clcolor = clcolor;
    this.clgradientIcon = clgradientIcon;
    this.clposition = clposition;
    this.clrvIcon = clrvIcon;
    this.colordefalut = colordefalut;
    this.colorselected = colorselected;
    this.gradientItem = gradientItem;
    this.iconApply = iconApply;
    this.iconBack = iconBack;
    this.iconCross = iconCross;
    this.iconSave = iconSave;
    this.imageItem = imageItem;
    this.imagedefalut = imagedefalut;
    this.imageselected = imageselected;
    this.innerbtn = innerbtn;
    this.ivUser = ivUser;
    this.ivUserBlur = ivUserBlur;
    this.ivUserBorder = ivUserBorder;
    this.ivUserPng = ivUserPng;
    this.llBackground = llBackground;
    this.llColor = llColor;
    this.llImages = llImages;
    this.llRatio = llRatio;
    this.llshadow = llshadow;
    this.outerbtn = outerbtn;
    this.ratiodefalut = ratiodefalut;
    this.ratioselected = ratioselected;
    this.rlParent = rlParent;
    this.rlblur = rlblur;
    this.rlblurmain = rlblurmain;
    this.rlopacity = rlopacity;
    this.rlseektwo = rlseektwo;
    this.rlseethree = rlseethree;
    this.rvFilter = rvFilter;
    this.rvFit = rvFit;
    this.rvbackground = rvbackground;
    this.rvcolor = rvcolor;
    this.rvgradient = rvgradient;
    this.rvimages = rvimages;
    this.rvshadowcolor = rvshadowcolor;
    this.rvshadowopt = rvshadowopt;
    this.seekBarBlur = seekBarBlur;
    this.seekBarFilter = seekBarFilter;
    this.seekblur = seekblur;
    this.seekhorizonatl = seekhorizonatl;
    this.seekopacity = seekopacity;
    this.seekvertical = seekvertical;
    this.shadowdefalut = shadowdefalut;
    this.shadowselected = shadowselected;
    this.spinKit = spinKit;
    this.switchopt = switchopt;
    this.tvAlpha = tvAlpha;
    this.tvApply = tvApply;
    this.tvBlur = tvBlur;
    this.tvBlurVal = tvBlurVal;
    this.tvBlurmain = tvBlurmain;
    this.tvBlurmainVal = tvBlurmainVal;
    this.tvFit = tvFit;
    this.tvHorizontalVal = tvHorizontalVal;
    this.tvSaturation = tvSaturation;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvVerticalVal = tvVerticalVal;
    this.tvopacity = tvopacity;
    this.tvopacityval = tvopacityval;
    this.vtextItem = vtextItem;
  }

  /**
   * Returns the root held since construction, the same view given to bind; after inflate it is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * window or view group itself, for example through setContentView(getRoot()). With no parent,
   * the layout_ attributes on the layout's root element are not turned into layout params.
   */
  @NonNull
  public static ActivitySaveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout params during inflation, because attachToRoot
   * is passed as false. Attaching is then done by addView, so the view handed to bind is the
   * inflated layout root rather than the parent, which is what the ConstraintLayout cast in bind
   * needs.
   */
  @NonNull
  public static ActivitySaveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // activity_save_new is the only layout this binding reads; every id looked up in bind must
    // exist in it.
    View root = inflater.inflate(R.layout.activity_save_new, parent, false);
    // Calling with attachToParent true and a null parent fails here with NullPointerException, so
    // that combination needs a non-null parent. The root is added before binding, so if a required
    // id is missing it stays attached to the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id under rootView, including rootView itself, since findViewById
   * checks the view's own id first, and stops at the first miss. rootView must be this layout's
   * root: after all lookups succeed it is cast to ConstraintLayout, so a tree from another layout
   * whose ids happen to match fails there with ClassCastException.
   */
  @NonNull
  public static ActivitySaveNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is assigned before each findViewById,
    // after a break it names exactly the view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path
    // below, so failure needs no flag or null return. When several ids are missing, only the first
    // one in this order is reported.
    missingId: {
      id = R.id.backgrounddefalut;
      // findViewById is generic, so each assignment casts to the declared type. A view present
      // under the id but of another class throws ClassCastException here, not the missing-id
      // exception.
      ImageView backgrounddefalut = rootView.findViewById(id);
      if (backgrounddefalut == null) {
        break missingId;
      }

      id = R.id.backgroundselected;
      ImageView backgroundselected = rootView.findViewById(id);
      if (backgroundselected == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case; renaming the id in the
      // layout means changing this reference and the field name together.
      id = R.id.button_holder1;
      RelativeLayout buttonHolder1 = rootView.findViewById(id);
      if (buttonHolder1 == null) {
        break missingId;
      }

      id = R.id.clFilterIcon;
      ConstraintLayout clFilterIcon = rootView.findViewById(id);
      if (clFilterIcon == null) {
        break missingId;
      }

      id = R.id.clFilterOption;
      ConstraintLayout clFilterOption = rootView.findViewById(id);
      if (clFilterOption == null) {
        break missingId;
      }

      id = R.id.clFitFooter;
      ConstraintLayout clFitFooter = rootView.findViewById(id);
      if (clFitFooter == null) {
        break missingId;
      }

      id = R.id.clFitOption;
      ConstraintLayout clFitOption = rootView.findViewById(id);
      if (clFitOption == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clMainFooter;
      ConstraintLayout clMainFooter = rootView.findViewById(id);
      if (clMainFooter == null) {
        break missingId;
      }

      id = R.id.clRatio;
      RelativeLayout clRatio = rootView.findViewById(id);
      if (clRatio == null) {
        break missingId;
      }

      id = R.id.cladjust;
      ConstraintLayout cladjust = rootView.findViewById(id);
      if (cladjust == null) {
        break missingId;
      }

      id = R.id.clcolor;
      ConstraintLayout clcolor = rootView.findViewById(id);
      if (clcolor == null) {
        break missingId;
      }

      id = R.id.clgradientIcon;
      ConstraintLayout clgradientIcon = rootView.findViewById(id);
      if (clgradientIcon == null) {
        break missingId;
      }

      id = R.id.clposition;
      ConstraintLayout clposition = rootView.findViewById(id);
      if (clposition == null) {
        break missingId;
      }

      id = R.id.clrvIcon;
      ConstraintLayout clrvIcon = rootView.findViewById(id);
      if (clrvIcon == null) {
        break missingId;
      }

      id = R.id.colordefalut;
      ImageView colordefalut = rootView.findViewById(id);
      if (colordefalut == null) {
        break missingId;
      }

      id = R.id.colorselected;
      ImageView colorselected = rootView.findViewById(id);
      if (colorselected == null) {
        break missingId;
      }

      id = R.id.gradientItem;
      ImageView gradientItem = rootView.findViewById(id);
      if (gradientItem == null) {
        break missingId;
      }

      id = R.id.iconApply;
      ImageView iconApply = rootView.findViewById(id);
      if (iconApply == null) {
        break missingId;
      }

      id = R.id.iconBack;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconCross;
      ImageView iconCross = rootView.findViewById(id);
      if (iconCross == null) {
        break missingId;
      }

      id = R.id.iconSave;
      ImageView iconSave = rootView.findViewById(id);
      if (iconSave == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.imagedefalut;
      ImageView imagedefalut = rootView.findViewById(id);
      if (imagedefalut == null) {
        break missingId;
      }

      id = R.id.imageselected;
      ImageView imageselected = rootView.findViewById(id);
      if (imageselected == null) {
        break missingId;
      }

      id = R.id.innerbtn;
      AppCompatButton innerbtn = rootView.findViewById(id);
      if (innerbtn == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ivUserBlur;
      ImageView ivUserBlur = rootView.findViewById(id);
      if (ivUserBlur == null) {
        break missingId;
      }

      // Same rule for the custom type: a plain ImageView under this id would pass the null check
      // but fail the BorderMoveView cast.
      id = R.id.ivUserBorder;
      BorderMoveView ivUserBorder = rootView.findViewById(id);
      if (ivUserBorder == null) {
        break missingId;
      }

      id = R.id.ivUserPng;
      ImageView ivUserPng = rootView.findViewById(id);
      if (ivUserPng == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llImages;
      LinearLayout llImages = rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.llRatio;
      LinearLayout llRatio = rootView.findViewById(id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.llshadow;
      LinearLayout llshadow = rootView.findViewById(id);
      if (llshadow == null) {
        break missingId;
      }

      id = R.id.outerbtn;
      AppCompatButton outerbtn = rootView.findViewById(id);
      if (outerbtn == null) {
        break missingId;
      }

      id = R.id.ratiodefalut;
      ImageView ratiodefalut = rootView.findViewById(id);
      if (ratiodefalut == null) {
        break missingId;
      }

      id = R.id.ratioselected;
      ImageView ratioselected = rootView.findViewById(id);
      if (ratioselected == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlblur;
      RelativeLayout rlblur = rootView.findViewById(id);
      if (rlblur == null) {
        break missingId;
      }

      id = R.id.rlblurmain;
      RelativeLayout rlblurmain = rootView.findViewById(id);
      if (rlblurmain == null) {
        break missingId;
      }

      id = R.id.rlopacity;
      RelativeLayout rlopacity = rootView.findViewById(id);
      if (rlopacity == null) {
        break missingId;
      }

      id = R.id.rlseektwo;
      RelativeLayout rlseektwo = rootView.findViewById(id);
      if (rlseektwo == null) {
        break missingId;
      }

      id = R.id.rlseethree;
      RelativeLayout rlseethree = rootView.findViewById(id);
      if (rlseethree == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvFit;
      RecyclerView rvFit = rootView.findViewById(id);
      if (rvFit == null) {
        break missingId;
      }

      id = R.id.rvbackground;
      RecyclerView rvbackground = rootView.findViewById(id);
      if (rvbackground == null) {
        break missingId;
      }

      id = R.id.rvcolor;
      RecyclerView rvcolor = rootView.findViewById(id);
      if (rvcolor == null) {
        break missingId;
      }

      id = R.id.rvgradient;
      RecyclerView rvgradient = rootView.findViewById(id);
      if (rvgradient == null) {
        break missingId;
      }

      id = R.id.rvimages;
      RecyclerView rvimages = rootView.findViewById(id);
      if (rvimages == null) {
        break missingId;
      }

      id = R.id.rvshadowcolor;
      RecyclerView rvshadowcolor = rootView.findViewById(id);
      if (rvshadowcolor == null) {
        break missingId;
      }

      id = R.id.rvshadowopt;
      RecyclerView rvshadowopt = rootView.findViewById(id);
      if (rvshadowopt == null) {
        break missingId;
      }

      id = R.id.seekBarBlur;
      SeekBar seekBarBlur = rootView.findViewById(id);
      if (seekBarBlur == null) {
        break missingId;
      }

      id = R.id.seekBarFilter;
      SeekBar seekBarFilter = rootView.findViewById(id);
      if (seekBarFilter == null) {
        break missingId;
      }

      id = R.id.seekblur;
      SeekBar seekblur = rootView.findViewById(id);
      if (seekblur == null) {
        break missingId;
      }

      id = R.id.seekhorizonatl;
      SeekBar seekhorizonatl = rootView.findViewById(id);
      if (seekhorizonatl == null) {
        break missingId;
      }

      id = R.id.seekopacity;
      SeekBar seekopacity = rootView.findViewById(id);
      if (seekopacity == null) {
        break missingId;
      }

      id = R.id.seekvertical;
      SeekBar seekvertical = rootView.findViewById(id);
      if (seekvertical == null) {
        break missingId;
      }

      id = R.id.shadowdefalut;
      ImageView shadowdefalut = rootView.findViewById(id);
      if (shadowdefalut == null) {
        break missingId;
      }

      id = R.id.shadowselected;
      ImageView shadowselected = rootView.findViewById(id);
      if (shadowselected == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.switchopt;
      ConstraintLayout switchopt = rootView.findViewById(id);
      if (switchopt == null) {
        break missingId;
      }

      // Ids mix styles, tv_alpha here and tvApply next. Each reference must match the layout id
      // exactly, because a renamed id no longer exists in R.id and this line stops compiling.
      id = R.id.tv_alpha;
      TextView tvAlpha = rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_blur;
      TextView tvBlur = rootView.findViewById(id);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.tv_blur_val;
      TextView tvBlurVal = rootView.findViewById(id);
      if (tvBlurVal == null) {
        break missingId;
      }

      id = R.id.tv_blurmain;
      TextView tvBlurmain = rootView.findViewById(id);
      if (tvBlurmain == null) {
        break missingId;
      }

      id = R.id.tv_blurmain_val;
      TextView tvBlurmainVal = rootView.findViewById(id);
      if (tvBlurmainVal == null) {
        break missingId;
      }

      id = R.id.tvFit;
      TextView tvFit = rootView.findViewById(id);
      if (tvFit == null) {
        break missingId;
      }

      id = R.id.tv_horizontal_val;
      TextView tvHorizontalVal = rootView.findViewById(id);
      if (tvHorizontalVal == null) {
        break missingId;
      }

      id = R.id.tv_saturation;
      TextView tvSaturation = rootView.findViewById(id);
      if (tvSaturation == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_vertical_val;
      TextView tvVerticalVal = rootView.findViewById(id);
      if (tvVerticalVal == null) {
        break missingId;
      }

      id = R.id.tvopacity;
      TextView tvopacity = rootView.findViewById(id);
      if (tvopacity == null) {
        break missingId;
      }

      id = R.id.tvopacityval;
      TextView tvopacityval = rootView.findViewById(id);
      if (tvopacityval == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every check before it passed.
      id = R.id.vtextItem;
      TextView vtextItem = rootView.findViewById(id);
      if (vtextItem == null) {
        break missingId;
      }

      // The cast of rootView runs only now, after every lookup. The arguments follow the
      // constructor's parameter order, which the compiler checks only by type.
      return new ActivitySaveNewBinding((ConstraintLayout) rootView, backgrounddefalut,
          backgroundselected, buttonHolder1, clFilterIcon, clFilterOption, clFitFooter,
          clFitOption, clFooter, clHeader, clMainFooter, clRatio, cladjust, clcolor,
          clgradientIcon, clposition, clrvIcon, colordefalut, colorselected, gradientItem,
          iconApply, iconBack, iconCross, iconSave, imageItem, imagedefalut, imageselected,
          innerbtn, ivUser, ivUserBlur, ivUserBorder, ivUserPng, llBackground, llColor, llImages,
          llRatio, llshadow, outerbtn, ratiodefalut, ratioselected, rlParent, rlblur, rlblurmain,
          rlopacity, rlseektwo, rlseethree, rvFilter, rvFit, rvbackground, rvcolor, rvgradient,
          rvimages, rvshadowcolor, rvshadowopt, seekBarBlur, seekBarFilter, seekblur, seekhorizonatl,
          seekopacity, seekvertical, shadowdefalut, shadowselected, spinKit, switchopt, tvAlpha,
          tvApply, tvBlur, tvBlurVal, tvBlurmain, tvBlurmainVal, tvFit, tvHorizontalVal,
          tvSaturation, tvSave, tvShare, tvVerticalVal, tvopacity, tvopacityval, vtextItem);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view in layout terms rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. A
    // layout that drops or renames any listed id fails as soon as bind runs, typically when the
    // screen is being created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
