/*
 * Fills the abstract binding's views by looking up 44 ids under the root, then turns one
 * EditorActions handler into click listeners on sixteen views. setHandler stores the handler, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll, called once from the constructor, sets bit
 * 0x2 and also requests a rebind. executeBindings clears the flags and reapplies every listener
 * from the current handler, so a new handler reaches the views only after that rebind.
 */
package com.example.dresscolor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.dresscolor.R;
import com.example.dresscolor.oldcolor.ChangeColorActivity;

/**
 * Finds the views of activity_change_color by id and, once the handler is set, sends the clicks of
 * the tool icons, the blend mode icons, undo, save, back and help to it.
 */
public class ActivityChangeColorBindingImpl extends ActivityChangeColorBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns; these numbers must
     * match the indexes read by the abstract constructor and by the private constructor below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the fields take slots 1 to 41, the three unnamed buttons the last
        // three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.colorToolIcon, 2);
        sViewsWithIds.put(R.id.eraserToolIcon, 3);
        sViewsWithIds.put(R.id.brushToolIcon, 4);
        sViewsWithIds.put(R.id.blendToolIcon, 5);
        sViewsWithIds.put(R.id.maskToolIcon, 6);
        sViewsWithIds.put(R.id.shapeToolIcon, 7);
        sViewsWithIds.put(R.id.textureToolIcon, 8);
        sViewsWithIds.put(R.id.adjustToolIcon, 9);
        sViewsWithIds.put(R.id.effectToolIcon, 10);
        sViewsWithIds.put(R.id.undoButton, 11);
        sViewsWithIds.put(R.id.dressColorView, 12);
        sViewsWithIds.put(R.id.maskView, 13);
        sViewsWithIds.put(R.id.seekBarSelection, 14);
        sViewsWithIds.put(R.id.seekBarOpacity, 15);
        sViewsWithIds.put(R.id.seekBarShine, 16);
        sViewsWithIds.put(R.id.seekBarSharpness, 17);
        sViewsWithIds.put(R.id.seekBarSaturation, 18);
        sViewsWithIds.put(R.id.seekBarHue, 19);
        sViewsWithIds.put(R.id.colorRecyclerView, 20);
        sViewsWithIds.put(R.id.compareButton, 21);
        sViewsWithIds.put(R.id.opacityText, 22);
        sViewsWithIds.put(R.id.saturationText, 23);
        sViewsWithIds.put(R.id.sharpnessText, 24);
        sViewsWithIds.put(R.id.shineText, 25);
        sViewsWithIds.put(R.id.captureLayout, 26);
        sViewsWithIds.put(R.id.brushLayout, 27);
        sViewsWithIds.put(R.id.blendLayout, 28);
        sViewsWithIds.put(R.id.eraserLayout, 29);
        sViewsWithIds.put(R.id.maskLayout, 30);
        sViewsWithIds.put(R.id.shapeLayout, 31);
        sViewsWithIds.put(R.id.textureLayout, 32);
        sViewsWithIds.put(R.id.colorLayout, 33);
        sViewsWithIds.put(R.id.effectLayout, 34);
        sViewsWithIds.put(R.id.adjustLayout, 35);
        sViewsWithIds.put(R.id.normalModeIcon, 36);
        sViewsWithIds.put(R.id.lightenModeIcon, 37);
        sViewsWithIds.put(R.id.overlayModeIcon, 38);
        sViewsWithIds.put(R.id.multiplyModeIcon, 39);
        sViewsWithIds.put(R.id.darkenModeIcon, 40);
        sViewsWithIds.put(R.id.toolTitleText, 41);
        // Save, back and help have no public field; the private constructor reads them from slots
        // 42 to 44 into private fields used only by executeBindings.
        sViewsWithIds.put(R.id.saveButton, 42);
        sViewsWithIds.put(R.id.backButton, 43);
        sViewsWithIds.put(R.id.helpButton, 44);
    }
    // views
    @NonNull
    private final View mboundSave, mboundBack, mboundHelp;

    public ActivityChangeColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array size: slot 0 plus the 44 ids mapped above. The null argument means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private ActivityChangeColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means the binding watches no observable objects, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, bindings);
        this.mboundSave = (View) bindings[42];
        this.mboundBack = (View) bindings[43];
        this.mboundHelp = (View) bindings[44];
        // setRootTag stores this binding on root. invalidateAll then schedules the first
        // executeBindings, so the listeners are set, to null, even before setHandler is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1; nothing is lost because
            // executeBindings rebinds everything whichever bit is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a setHandler or invalidateAll call and the next executeBindings, which
            // zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    // No BR ids are generated here; the handler is set through setHandler.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setHandler(@Nullable ChangeColorActivity.EditorActions handler) {
        // Passing the same handler again still sets the dirty bit and triggers a full rebind;
        // there is no equality check.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the listeners are applied, so a setHandler that arrives
            // during this method sets its bit again and causes one more rebind.
            mDirtyFlags = 0;
        }
        // Copied into a final local so that every lambda captures this handler; a later setHandler
        // changes the clicks only after the next rebind.
        final ChangeColorActivity.EditorActions handler = mHandler;
        // A null handler leaves the views without listeners.
        colorToolIcon.setOnClickListener(handler == null ? null : v -> handler.showColorTool());
        eraserToolIcon.setOnClickListener(handler == null ? null : v -> handler.selectEraser());
        brushToolIcon.setOnClickListener(handler == null ? null : v -> handler.selectBrush());
        blendToolIcon.setOnClickListener(handler == null ? null : v -> handler.selectBlendMode());
        maskToolIcon.setOnClickListener(handler == null ? null : v -> handler.selectMask());
        shapeToolIcon.setOnClickListener(handler == null ? null : v -> handler.selectShape());
        textureToolIcon.setOnClickListener(handler == null ? null : v -> handler.selectTexture());
        // The second argument is the blend index, 0 to 4 in icon order; for example, tapping
        // overlayModeIcon calls applyBlendMode(overlayModeIcon, 2).
        normalModeIcon.setOnClickListener(handler == null ? null : v -> handler.applyBlendMode(v, 0));
        lightenModeIcon.setOnClickListener(handler == null ? null : v -> handler.applyBlendMode(v, 1));
        overlayModeIcon.setOnClickListener(handler == null ? null : v -> handler.applyBlendMode(v, 2));
        multiplyModeIcon.setOnClickListener(handler == null ? null : v -> handler.applyBlendMode(v, 3));
        darkenModeIcon.setOnClickListener(handler == null ? null : v -> handler.applyBlendMode(v, 4));
        undoButton.setOnClickListener(handler == null ? null : v -> handler.undoMask());
        mboundSave.setOnClickListener(handler == null ? null : v -> handler.saveImage());
        // Uses a method reference, so clickBack receives the clicked back view itself.
        mboundBack.setOnClickListener(handler == null ? null : handler::clickBack);
        mboundHelp.setOnClickListener(handler == null ? null : v -> handler.showHelp());
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
