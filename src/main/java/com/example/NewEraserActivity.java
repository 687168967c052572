/*
 * Lets the user edit a photo split into layers. It reads the dress and skin bitmaps from static
 * fields and the face from Utility.orignalimage, stacks one DrawView per layer in mainLayout, and
 * lets the user erase or restore on whichever layer is picked through the thumbnails. An auto tool
 * instead runs AutoFaceSelection2 and, after a fixed delay, shows its crop in a separate holder.
 * The tools share state through paintView, the isDrawErase gate and the static DrawView.isErase
 * flag, and SelectedView reapplies that state whenever the layer changes. Apply renders the
 * visible holder into the static finalBitmap and userFace fields before opening NewFinalActivity,
 * and onTouch adds two-finger scale, rotate and drag to any view it is attached to.
 */
package com.example;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.example.Working.Utility;
import com.example.dresscolor.AutoFaceSelection2;
import com.example.dresscolor.R;
import com.example.dresscolor.util.AppStarting;
import com.example.newsave.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Has two touch roles: it is the DrawView.TouchListener passed to each layer view, and it is a
 * View.OnTouchListener whose onTouch moves, scales and rotates whatever view it is set on.
 */
public class NewEraserActivity extends AppCompatActivity implements DrawView.TouchListener, View.OnTouchListener {


    public LinearLayout iv_auto;
    public LinearLayout iv_draw;
    public LinearLayout iv_erase;
    private ImageView iv_back;
    private ImageView iv_undo;
    private ImageView iv_redo;
    ImageView iv_selectAuto;
    ImageView iv_selectDraw;
    ImageView iv_selectErase;
    private ZoomableDrawImageView iv_copped;
    private ImageView flip;
    /**
     * These are the input layers. onCreate builds the editor only when dressBitmap, skinTwoBitmap
     * and Utility.orignalimage are all non-null, and onBackPressed clears these three inputs.
     */
    public static Bitmap dressBitmap;
    public static Bitmap skinOneBitmap;
    public static Bitmap skinTwoBitmap;
    /**
     * These are the outputs, filled by Apply just before NewFinalActivity starts: finalBitmap
     * holds the rendered composite and userFace holds the face layer alone, or the auto crop in
     * auto mode.
     */
    public static Bitmap finalBitmap;
    public static Bitmap userFace,userDress;
    public static Bitmap userSkinOne;
    public static Bitmap userSkinTwo;
    ImageView drop_down;
    ImageView selectDress;
    ImageView selectSkinOne;
    ImageView selectSkinTwo;
    ImageView selectFace;

    private boolean isTutorial;
    private SeekBar sb_hardness;
    private SeekBar sb_drawSize;
    private SeekBar sb_feather;
    private ConstraintLayout mainLayout;
    /**
     * The layer that undo, redo, the sliders, the opacity switch and flip act on. It starts as the
     * face view and changes when a thumbnail is tapped.
     */
    private DrawView paintView;
    TextView iv_apply;
    private RelativeLayout autoFaceLayout;
    private LinearLayout erase_skinLayout;
    /**
     * This is static, so the last automatic crop outlives this instance. It is only reused when
     * isAuto is also true in the current instance, which needs a crop shown here first.
     */
    private static Bitmap autoCropBimap;
    private RelativeLayout autoFaceHolder;
    private SharedPreferences sharedPreferences;
    private ConstraintLayout.LayoutParams layoutParams;
    private Bitmap skinOne;
    Bitmap skinTwo;
    private Bitmap face;
    Bitmap dress;
    ImageView layer1;
    ImageView layer2;
    ImageView layer3;
    private LinearLayout chooseLayout;
    public TextView tv_valhard,tv_valdraw,tv_valfeather;
    private boolean isView = true,isSelectionCrop=true;
    /**
     * skinOneFound decides, together with a non-null skinOneBitmap, whether a fourth layer is
     * built. isZoomAndRotate is reset when a gesture ends.
     */
    public static boolean skinOneFound,isZoomAndRotate;
    /**
     * Holds the layer views in the order they were added: [skinOne, dress, skinTwo, face] when
     * skinOne exists, otherwise [dress, skinTwo, face]. The thumbnail handlers choose an index
     * from the list size.
     */
    private ArrayList<DrawView> viewArrayList;
    /**
     * isDrawErase gates undo, redo and the erase/draw mode changes. onResume sets it true, and
     * AutoClick, back and Apply clear it. isAuto records that an auto crop has been shown in this
     * instance.
     */
    private boolean isDrawErase = true,isAuto=false;
    private ImageView chooseImage;
    /**
     * Tracks the layer picker for the toggle: 0 means the next tap shows it, 1 means the next tap
     * hides it and resets to 0.
     */
    private int count = 0;
    /**
     * Last slider values, written by the slider listeners and pushed back into the sliders when
     * the erase tool is chosen again.
     */
    int lastAlphaValue = 100;
    int lastHardValue = 100;
    int lastSize = 100;
    private boolean isOutSide = false;
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float oldDist = 1f;
    private float xCoOrdinate =0;
    private float yCoOrdinate =0;
    /**
     * Holds the four pointer coordinates saved when a second finger lands. Non-null means
     * ACTION_MOVE also applies rotation, and it is cleared on down, pointer up and outside.
     */
    private float[] lastEvent = null;
    /**
     * Angle in degrees between the two fingers at the moment the second finger landed; rotation on
     * move is measured from it.
     */
    private float d = 0f;
    private float newRot = 0f;
    private ConstraintLayout seekHolder;
    private ImageView iv_help;
    public static ArrayList<SingleBackground.DataMembers> bgArrayList;
    SwitchCompat opacity_switch;
    private AdView adView;
    private SharedPreferences globalBillingPref;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.demo_layout);
        globalBillingPref = getSharedPreferences("MainSharedPrefsForBillingData", MODE_PRIVATE);

        // Views must be bound before Clickable wires listeners. Clickable also runs AutoClick at
        // once, so the automatic face pass begins at launch whenever Utility.orignalimage is set.
        findViewBy();
        Clickable();

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Defaults to true, so the tutorial video opens on the first run; showGifDialog writes
        // false back.
        isTutorial = sharedPreferences.getBoolean("Tutorial", true);

        // Without all three inputs, no layers are built and the sliders and the flip button get no
        // listeners.
        if (Utility.orignalimage != null && skinTwoBitmap != null && dressBitmap != null) {
            face = Utility.orignalimage;
            skinTwo = skinTwoBitmap;
            dress = dressBitmap;

            // skinOneFound alone is not enough; the bitmap must also be present for the fourth
            // layer to exist.
            if (skinOneFound&&skinOneBitmap!=null) {
                skinOne = skinOneBitmap;
            }

            AddBitmapOnView();
            // Starts the face layer at 60% opacity, the same value the opacity switch sets when it
            // is unchecked.
            paintView.setAlpha(0.6f);
            selectDress.setImageBitmap(dress);
            selectFace.setImageBitmap(face);
            selectSkinTwo.setImageBitmap(skinTwo);
            if (isTutorial)
                showGifDialog();

            sb_feather.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    tv_valfeather.setText(String.valueOf(i));
                    // Remembered so that choosing the erase tool again restores this value.
                    lastAlphaValue = i;

                    paintView.setPaintAlpha(i);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {


                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Hides the brush preview circle once the user lets go of the slider.
                    paintView.setShowCircle(false);

                }
            });
            sb_hardness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    tv_valhard.setText(String.valueOf(i));
                    lastHardValue = i;
                    paintView.setHardness(i);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    paintView.setShowCircle(false);

                }
            });
            sb_drawSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    tv_valdraw.setText(String.valueOf(i));
                    lastSize = i;
                    // This also fires on the setProgress calls made by the erase tool and
                    // SelectedView, so the preview circle appears then as well.
                    if (paintView != null) {
                        paintView.setShowCircle(true);
                        paintView.setNewStrokeWidth(i);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    paintView.setShowCircle(false);
                }
            });

            flip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirrors the layer around its vertical axis: -180 becomes 0, and any other
                    // value, 0 included, becomes -180.
                    paintView.setRotationY(paintView.getRotationY()==-180f?0f:-180f);
                }
            });
        }


    }

    private void findViewBy() {

        //TextView..
        tv_valhard = findViewById(R.id.iv_hardnessReset);
        tv_valdraw = findViewById(R.id.iv_sizeReset);
        tv_valfeather = findViewById(R.id.tv_alpha_value);

        chooseImage = findViewById(R.id.choose_image);
        chooseLayout = findViewById(R.id.choose_layout);
        selectDress = findViewById(R.id.erase_dress);
        selectSkinOne = findViewById(R.id.erase_skinOne);
        selectSkinTwo = findViewById(R.id.erase_skinTwo);
        selectFace = findViewById(R.id.erase_face);
        mainLayout = findViewById(R.id.paintview_holder);
        opacity_switch = findViewById(R.id.opacity_switch);
        iv_copped = findViewById(R.id.face_auto);
        iv_auto = findViewById(R.id.auto_layout);
        iv_selectAuto = findViewById(com.applovin.sdk.R.id.auto);
        iv_selectDraw = findViewById(R.id.draw);
        iv_selectErase = findViewById(R.id.eraser);
        iv_back = findViewById(R.id.ivBack);
        iv_apply = findViewById(R.id.iconApply);
        sb_drawSize =  findViewById(R.id.sb_size);
        sb_feather = findViewById(R.id.sb_alpha);
        sb_hardness =findViewById(R.id.sb_hardness);
        // The size slider is made visible here whatever the layout declares.
        sb_drawSize.setVisibility(View.VISIBLE);
        iv_undo = findViewById(R.id.iv_undo);
        iv_redo = findViewById(R.id.iv_redo);
        iv_help = findViewById(R.id.helpIcon);
        iv_erase = findViewById(R.id.eraser_layout);
        iv_draw = findViewById(R.id.draw_layout);
        layer1 = findViewById(R.id.layer1);
        layer2 = findViewById(R.id.layer2);
        layer3 = findViewById(R.id.layer3);
        autoFaceLayout = findViewById(R.id.face_auto_layout);
        autoFaceHolder = findViewById(R.id.auto_face_holder);
        drop_down = findViewById(R.id.arrow_down);
        seekHolder = findViewById(R.id.linearLayout);
        erase_skinLayout = findViewById(R.id.erase_skinLayout);
        flip = findViewById(R.id.flip_image);
        adView = findViewById(R.id.adView);

        // When the stored boolean is true the banner is removed; otherwise an ad request is loaded
        // into it.
        if( globalBillingPref.getBoolean("global_billing_lock_bool", false)) {
            adView.setVisibility(View.GONE);
        } else {

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    private void Clickable() {
        // Runs the auto tool first, so auto is the highlighted tool when the screen opens.
        AutoClick();

        iv_back.setOnClickListener(view -> {
            iv_apply.setVisibility(View.GONE);
            isDrawErase = false;
            isSelectionCrop=true;
            // onBackPressed is overridden below to also drop the static input bitmaps.
            onBackPressed();
        });
        iv_apply.setOnClickListener(view -> {
            isDrawErase = false;
            isAuto=false;
            if (mainLayout.getVisibility() == View.VISIBLE) {
                // Renders the whole stacked layout as the composite, in its current child order,
                // which SelectedView may have changed.
                finalBitmap = Utils.getCache(mainLayout);

                // The face view is last in the list: index 3 when layer3 was made visible for the
                // skinOne layer, which makes the list four long, and index 2 otherwise.
                if (viewArrayList == null) {
                    userFace = null;
                } else if (layer3.getVisibility()==View.VISIBLE){
                    userFace = getCache(viewArrayList.get(3));
                }else {
                    userFace = getCache(viewArrayList.get(2));
                }

            } else if (autoFaceLayout.getVisibility() == View.VISIBLE) {
                finalBitmap = null;
                finalBitmap = Utils.getCache(autoFaceHolder);
                userFace = getCache(iv_copped);
            }

            // Results reach the next screen through the static fields, not the intent. If neither
            // layout is visible, the earlier values are left as they were.
            startActivity(new Intent(this, NewFinalActivity.class));
        });

        chooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (count >= 1) {
                    chooseLayout.setVisibility(View.INVISIBLE);
                    count = 0;
                } else {
                    chooseLayout.setVisibility(View.VISIBLE);
                    count++;
                }
            }
        });


        iv_auto.setOnClickListener(view -> {
            AutoClick();

        });


        iv_undo.setOnClickListener(view -> {
            // Does nothing outside draw/erase mode or before any layer exists.
            if (isDrawErase && paintView != null){
                paintView.Undo();
            }

        });

        iv_redo.setOnClickListener(view -> {
            if (isDrawErase && paintView != null){
                paintView.Redo();
            }

        });

        iv_erase.setOnClickListener(view -> {

            seekHolder.setVisibility(View.VISIBLE);
            opacity_switch.setVisibility(View.VISIBLE);

            iv_selectAuto.setBackground(getResources().getDrawable(R.drawable.auto_icon));
            iv_selectErase.setBackground(getResources().getDrawable(R.drawable.eraser_s));
            iv_selectDraw.setBackground(getResources().getDrawable(R.drawable.restore));

            // Leaving auto mode swaps the auto crop view out and brings back the layers and the
            // history buttons.
            if (autoFaceLayout.getVisibility() == View.VISIBLE) {
                autoFaceLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                chooseImage.setVisibility(View.VISIBLE);
                iv_redo.setVisibility(View.VISIBLE);
                iv_undo.setVisibility(View.VISIBLE);

            }

            Bundle b = new Bundle();
            b.putString("Type_Erase", "Erase");
            // Setting the sliders fires their listeners, which push the remembered alpha, hardness
            // and size into the current layer before the mode switches.
            if (isDrawErase) {

                // DrawView.isErase is static and shared by every layer, so SelectedView can
                // reapply it to whichever layer is picked next.
                DrawView.isErase = true;
                sb_drawSize.setProgress(lastSize);
                sb_hardness.setProgress(lastHardValue);
                sb_feather.setProgress(lastAlphaValue);
                if (paintView != null) {
                    paintView.setNewStrokeWidth(lastSize);
                    paintView.setEraseMode();
                    paintView.invalidate();
                }
            }

        });

        iv_draw.setOnClickListener(view -> {

            opacity_switch.setVisibility(View.VISIBLE);
            seekHolder.setVisibility(View.VISIBLE);

            iv_selectAuto.setBackground(getResources().getDrawable(R.drawable.auto_icon));
            iv_selectErase.setBackground(getResources().getDrawable(R.drawable.eraser));
            iv_selectDraw.setBackground(getResources().getDrawable(R.drawable.restore_s));


            if (autoFaceLayout.getVisibility() == View.VISIBLE) {
                autoFaceLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                chooseImage.setVisibility(View.VISIBLE);
                iv_redo.setVisibility(View.VISIBLE);
                iv_undo.setVisibility(View.VISIBLE);

            }
            Bundle b = new Bundle();
            b.putString("Type_Draw", "Draw");

            // Unlike the erase tool, draw mode keeps the current slider values and brush width.
            if (isDrawErase && paintView != null) {


                DrawView.isErase = false;
                paintView.setDrawMode();
                paintView.invalidate();

            }


        });

        selectFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectFace.setBackground(getResources().getDrawable(R.drawable.circle_border));
                selectDress.setBackground(null);
                selectSkinOne.setBackground(null);
                selectSkinTwo.setBackground(null);

                // The face is at the end of the list; see viewArrayList for the two orderings.
                if (viewArrayList != null && viewArrayList.size() == 4) {
                    paintView = viewArrayList.get(3);
                } else if (viewArrayList != null) {
                    paintView = viewArrayList.get(2);
                }

                SelectedView();

            }
        });

        selectDress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectFace.setBackground(null);
                selectDress.setBackground(getResources().getDrawable(R.drawable.circle_border));
                selectSkinOne.setBackground(null);
                selectSkinTwo.setBackground(null);

                // The dress is index 1 when skinOne is first in the list, and index 0 otherwise.
                if (viewArrayList != null && viewArrayList.size() == 4) {
                    paintView = viewArrayList.get(1);
                } else if (viewArrayList != null) {
                    paintView = viewArrayList.get(0);
                }

                SelectedView();

            }
        });


        opacity_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the current layer's opacity changes; the other layers keep whatever alpha
                // they already had.
                if (b && paintView != null) {
                    paintView.setAlpha(1.0f);
                } else if (paintView != null) {
                    paintView.setAlpha(0.6f);
                }
            }
        });

        selectSkinOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectFace.setBackground(null);
                selectDress.setBackground(null);
                selectSkinTwo.setBackground(null);
                selectSkinOne.setBackground(getResources().getDrawable(R.drawable.circle_border));

                // The skinOne layer exists only in the four-view case. With three views, paintView
                // stays as it was and SelectedView just brings that layer forward again.
                if (viewArrayList != null && viewArrayList.size() == 4) {
                    paintView = viewArrayList.get(0);
                }

                SelectedView();




            }
        });


        selectSkinTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectFace.setBackground(null);
                selectDress.setBackground(null);
                selectSkinOne.setBackground(null);
                selectSkinTwo.setBackground(getResources().getDrawable(R.drawable.circle_border));

                // skinTwo is index 2 after skinOne and dress, or index 1 when there is no skinOne.
                if (viewArrayList != null && viewArrayList.size() == 4) {
                    paintView = viewArrayList.get(2);
                } else if (viewArrayList != null) {
                    paintView = viewArrayList.get(1);
                }
                SelectedView();



            }
        });

        drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the slider panel; the erase and draw tools make it visible again.
                seekHolder.setVisibility(View.INVISIBLE);
            }
        });


    }

    /**
     * Replays the tutorial video on demand; unlike the first-run path in onCreate, it does not
     * check isTutorial.
     */
    public void tutorialClick(View v) {
        showGifDialog();
    }

    private void showGifDialog() {
        final Dialog alertDialog = new Dialog(this, android.R.style.Theme_Material_NoActionBar_Fullscreen);

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.new_dialog_gif);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(true);
        final VideoView vv_view = alertDialog.findViewById(R.id.help2_webView);
        // Raw resource id of the tutorial video
        String uriPath = "android.resource://" + getPackageName() + "/2131820547";
        vv_view.setVideoPath(uriPath);
        // Loops the clip until the dialog is dismissed.
        vv_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

        // Any touch on the video, the initial down included, closes the dialog and consumes the
        // event.
        vv_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                alertDialog.dismiss();
                return true;
            }
        });

        (alertDialog.findViewById(R.id.main_ralative)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

        // The preference is cleared after the first showing, so onCreate opens the tutorial by
        // itself only on the first run.
        if (isTutorial) {

            sharedPreferences.edit().putBoolean("Tutorial", false).apply();
            isTutorial = false;
        }
    }



    @Override
    public void onBackPressed() {
        // super finishes the activity first. The static inputs are then dropped, so a later launch
        // builds no layers unless they are set again; finalBitmap and userFace are kept.
        super.onBackPressed();
        dressBitmap = null;
        skinOneBitmap = null;
        skinTwoBitmap = null;


    }

    /**
     * Compresses to JPEG at quality 100, so any transparency is lost, then Base64-encodes with
     * DEFAULT flags, which wrap the output into lines. The whole string is also written to the
     * error log.
     */
    public static String encodeToBase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        Log.e("LOOK", imageEncoded);
        return imageEncoded;
    }

    /**
     * Reverses encodeToBase64; flag 0 is Base64.DEFAULT. Malformed Base64 makes decode throw
     * IllegalArgumentException, and BitmapFactory returns null when the bytes are not an image.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodeByte = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.length);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 456/801 pair is handled: it reports 901 to this activity's own caller and
        // closes, so a close signal from a child is passed further back.
        if (requestCode == 456 && resultCode == 801) {
            setResult(901);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the draw/erase gate reopens even though
        // AutoClick cleared it during setup, and again each time the user returns from another
        // screen.
        isDrawErase = true;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Draws overlayBitmap, stretched to the base's bounds, onto a mutable ARGB_8888 copy of bitmap
     * using mode. The base is the destination and the overlay the source, so DST_IN, for example,
     * keeps base pixels only where the overlay is opaque. A new bitmap is returned.
     */
    public Bitmap Blend(Bitmap overlayBitmap, Bitmap bitmap, PorterDuff.Mode mode) {
        Bitmap overlay = Bitmap.createBitmap(overlayBitmap);
        Bitmap base = Bitmap.createBitmap(bitmap);
        // copy with true gives mutable bitmaps; the Canvas below needs a mutable target.
        Bitmap overlay2 = overlay.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap base2 = base.copy(Bitmap.Config.ARGB_8888, true);

        // The overlay is stretched to this rectangle, so a 100x100 overlay on a 200x50 base is
        // drawn at 200x50.
        Rect r = new Rect(0, 0, base2.getWidth(),base2.getHeight());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
         base2.setHasAlpha(true);
        Canvas c = new Canvas(base2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setXfermode(new PorterDuffXfermode(mode));
        paint.setFilterBitmap(true);
        c.drawBitmap(overlay2, null, r, paint);
        paint.setXfermode(null);
        return base2;
    }

    /**
     * Renders v at its current laid-out size. View.draw leaves out the view's own scale, rotation
     * and position, which its parent applies. A width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap getCache(View v) {
        Bitmap bitmap;

        int height = v.getHeight();
        bitmap = Bitmap.createBitmap(v.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        v.draw(canvas1);
        return bitmap;
    }

    /**
     * Selects the auto tool. It reuses an earlier crop when this instance already showed one;
     * otherwise it starts the face pass and, 5 seconds later, reads the static results once to
     * choose between the auto crop view and the manual layers.
     */
    private void AutoClick() {



        iv_selectAuto.setBackground(getResources().getDrawable(R.drawable.auto_s));
        iv_selectErase.setBackground(getResources().getDrawable(R.drawable.eraser));
        iv_selectDraw.setBackground(getResources().getDrawable(R.drawable.restore));


        Bundle b = new Bundle();
        b.putString("Type_Auto", "Auto");
        isDrawErase = false;
        isSelectionCrop=false;
        isView = false;
        findViewById(R.id.helpIcon).setVisibility(View.VISIBLE);

        // On second and later taps, shows the cached crop without running detection again.
        if (isAuto && autoCropBimap != null) {

            chooseImage.setVisibility(View.GONE);
            iv_redo.setVisibility(View.INVISIBLE);
            iv_undo.setVisibility(View.INVISIBLE);
            seekHolder.setVisibility(View.INVISIBLE);
            opacity_switch.setVisibility(View.INVISIBLE);
            mainLayout.setVisibility(View.GONE);
            chooseLayout.setVisibility(View.INVISIBLE);
            autoFaceLayout.setVisibility(View.VISIBLE);
            iv_copped.setUserImage(autoCropBimap);
        } else {
            // With no source image, nothing switches; only the icons, flags and help icon change.
            if (Utility.orignalimage != null){
                new AutoFaceSelection2(NewEraserActivity.this, Utility.orignalimage);

                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // When isFaceFound is set, the flag is only reset here: no layout is
                        // switched and no dialog is dismissed.
                        if (AutoFaceSelection2.isFaceFound) {
                            AutoFaceSelection2.isFaceFound = false;
                        } else {
                            Utility.isFromRecent = false;
                            // A crop was produced, so it is cached for later taps and the auto
                            // layout is shown, with the history, slider, picker and opacity
                            // controls hidden.
                            if (Utility.finalCropbitmap != null) {
                                autoCropBimap = Utility.finalCropbitmap;
                                autoFaceLayout.setVisibility(View.VISIBLE);
                                iv_copped.setUserImage(Utility.finalCropbitmap);


                                AutoFaceSelection2.mProgressDialog.dismiss();
                                iv_redo.setVisibility(View.INVISIBLE);
                                iv_undo.setVisibility(View.INVISIBLE);
                                seekHolder.setVisibility(View.INVISIBLE);
                                mainLayout.setVisibility(View.GONE);
                                chooseImage.setVisibility(View.GONE);
                                chooseLayout.setVisibility(View.GONE);
                                opacity_switch.setVisibility(View.INVISIBLE);

                                // Enables the cached path at the top for the next tap.
                                isAuto = true;

                            } else {

                                // No crop was produced, so the screen falls back to the manual
                                // layers and history buttons.
                                AutoFaceSelection2.mProgressDialog.dismiss();

                                iv_redo.setVisibility(View.VISIBLE);
                                iv_undo.setVisibility(View.VISIBLE);
                                mainLayout.setVisibility(View.VISIBLE);
                                autoFaceLayout.setVisibility(View.GONE);
                                chooseImage.setVisibility(View.VISIBLE);


                            }
                        }

                    }
                }, 5000);

            }
        }

    }

    /**
     * Builds one DrawView per layer, adds them to mainLayout so the face ends up on top, and fills
     * viewArrayList in the same order. It runs once, from onCreate, and only when the inputs
     * exist.
     */
    private void AddBitmapOnView() {

        // Width and height of 0, with all four edges tied to the parent, make each view fill the
        // parent. This one params object is shared by every layer.
        layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.startToStart = ConstraintSet.PARENT_ID;
        layoutParams.endToEnd = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;

         viewArrayList = new ArrayList<>();

        if (skinTwo!=null && dress!=null) {
            layer1.setImageBitmap(skinTwo);
            layer2.setImageBitmap(dress);
        }

        // skinOne is added first, so it is the bottom child and list index 0.
        if (skinOne != null) {
            layer3.setImageBitmap(skinOne);
            layer3.setVisibility(View.VISIBLE);
            erase_skinLayout.setVisibility(View.VISIBLE);
            DrawView skinOneView = new DrawView(this, skinOne,this);
            mainLayout.addView(skinOneView);
            skinOneView.setLayoutParams(layoutParams);
            selectSkinOne.setImageBitmap(skinOne);
            viewArrayList.add(skinOneView);
        }

        DrawView dressView = new DrawView(this, dress,this);
        DrawView skinView = new DrawView(this, skinTwo,this);
        DrawView faceView = new DrawView(this, face,this);


        // The order of adding sets the draw order: dress, then skin, then face on top.
        mainLayout.addView(dressView);
        mainLayout.addView(skinView);
        mainLayout.addView(faceView);

        dressView.setLayoutParams(layoutParams);
        skinView.setLayoutParams(layoutParams);
        faceView.setLayoutParams(layoutParams);


        viewArrayList.add(dressView);
        viewArrayList.add(skinView);
        viewArrayList.add(faceView);

        // The face is the first editing target.
        paintView = faceView;


    }


    /**
     * Makes paintView the top child so its strokes are visible, resets all three sliders and the
     * brush width to 100, and reapplies the shared erase/draw mode.
     */
    private void SelectedView() {
        if (paintView != null) {
            // This reorders mainLayout's children but not viewArrayList, so the Apply composite
            // shows the last picked layer on top.
            paintView.bringToFront();
            paintView.invalidate();
            mainLayout.invalidate();
            chooseLayout.setVisibility(View.INVISIBLE);
            // Each setProgress fires its slider listener, which overwrites the remembered last
            // values with 100.
            sb_drawSize.setProgress(100);
            sb_hardness.setProgress(100);
            sb_feather.setProgress(100);
            paintView.setNewStrokeWidth(100);
            if (DrawView.isErase) {
                paintView.setEraseMode();
            } else {
                paintView.setDrawMode();
            }
            paintView.setShowCircle(false);

        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:

                // Stores the offset between the view's position and the finger's screen position,
                // so later moves keep the same grab point.
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();

                start.set(event.getX(), event.getY());
                isOutSide = false;
                lastEvent = null;

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                try {
                    // Sets the baseline distance and angle from which ACTION_MOVE computes scale
                    // and rotation.
                    oldDist = spacing(event);
                    midPoint(mid, event);
                    lastEvent = new float[4];
                    lastEvent[0] = event.getX(0);
                    lastEvent[1] = event.getX(1);
                    lastEvent[2] = event.getY(0);
                    lastEvent[3] = event.getY(1);
                    d = rotation(event);


                    xCoOrdinate = view.getX() - event.getRawX();
                    yCoOrdinate = view.getY() - event.getRawY();

                } catch (Exception e) {
                    // Touch events without a second pointer are ignored
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                lastEvent = null;
                Log.d(AppStarting.TAG, "mode=NONE");
                break;

            case MotionEvent.ACTION_UP:

                isZoomAndRotate = false;
                break;

            case MotionEvent.ACTION_OUTSIDE:

                isOutSide = true;
                lastEvent = null;
                break;

            case MotionEvent.ACTION_MOVE:

                try {
                    float newDist = spacing(event);
                    if (newDist > 2f) {

                        // The new scale is the current scale times newDist/oldDist: with oldDist
                        // 200, newDist 300 and scaleX 1, the view becomes 1.5.
                        float scale = newDist / oldDist * view.getScaleX();
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    if (lastEvent != null) {

                        newRot = rotation(event);
                        // Adds the change in finger angle since the second finger landed: with d
                        // at 30 and newRot at 45, the view turns by a further 15 degrees.
                        view.setRotation((float) (view.getRotation() + (newRot - d)));
                    }


                    // A duration of 0 places the view at once, keeping the offset captured on
                    // down.
                    view.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                } catch (Exception e) {
                    // Touch events without a second pointer are ignored
                }

                break;
        }
        return true;
    }

    @Override
    public void onTouchMoveListener(Matrix bitmapMatrix) {

    }


    /**
     * Returns the Euclidean distance between the first two pointers; (0,0) and (30,40) give 50. It
     * needs two pointers, or getX(1) throws.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Writes the average of the first two pointers into point; (0,0) and (30,40) give (15,20).
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Returns the angle in degrees, between -180 and 180, of the line from pointer 1 to pointer 0.
     * Pointer 0 at (30,0) and pointer 1 at (0,0) give 0; pointer 0 at (0,30) and pointer 1 at
     * (0,0) give 90.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }


}
