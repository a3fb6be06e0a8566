/*
 * Binds one feed post row (a card with a comment icon and five text views) from a PostFeed model.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock, reads the model once, and pushes subject,
 * body, reply count, date and last commenter into the views while tinting the icon. mDirtyFlags
 * starts with every bit set, so the binding reports pending work until its first pass. The delete
 * image view is found by id and handed to the parent binding instead of being bound here.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.galdator.fasting.tracker.R;

public class RowPostFeedBindingImpl extends RowPostFeedBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the delete view's id to slot 7, the only slot located by id; slots 0 to 6 hold the
        // views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RowPostFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into an 8-slot array (0 to 6 bound views, 7 the delete view),
        // then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowPostFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields to watch, and slot 7 becomes the
        // parent's delete view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2). executeBindings tests the mask 0x3, so this one bit still forces
     * every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones start value before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9, the model; any other id returns false and changes nothing. An
     * object of the wrong type under id 9 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.galdator.fasting.tracker.model.addPost.PostFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before flag 0 is set, so a pass that sees the flag reads the new model;
     * property 9 observers are told before the rebind request.
     */
    @Override
    public void setModel(@Nullable com.galdator.fasting.tracker.model.addPost.PostFeed Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No fields are observed, so edits made inside a PostFeed after it is set reach the views only
     * on the next setModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setModel arriving mid-pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdator.fasting.tracker.model.addPost.PostFeed model = mModel;
        java.lang.String javaLangStringTotalcommentsReplies = null;
        int androidxDatabindingViewDataBindingSafeUnboxTotalcommentsGreen = 0;
        int javaLangStringTotalcomments = 0;
        java.lang.String modelDateString = null;
        boolean modelIsCommentExist = false;
        java.lang.String modelText = null;
        java.lang.String modelLastCommentName = null;
        java.lang.String modelSubject = null;
        java.lang.String securityKeyModelVarModelSubject = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsCommentExistGreenRLo = false;
        java.lang.String securityKeyModelVarModelText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: count 0 shows "0 replies",
                // isCommentExist false picks the green tint, and all five strings stay null.
                if (model != null) {
                    // read model.totalcomments
                    javaLangStringTotalcomments = model.getTotalcomments();
                    // read model.dateString()
                    modelDateString = model.dateString();
                    // read model.isCommentExist()
                    modelIsCommentExist = model.isCommentExist();
                    // read model.text
                    modelText = model.getText();
                    // read model.subject
                    modelSubject = model.getSubject();
                    // read model.lastCommentName
                    modelLastCommentName = model.getLastCommentName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsCommentExist) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read (model.totalcomments) + (" replies")
                    javaLangStringTotalcommentsReplies = (javaLangStringTotalcomments) + (" replies");
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCommentExist())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsCommentExistGreenRLo = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCommentExist);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isCommentExist()) ? @color/light_orange : @color/green
                    androidxDatabindingViewDataBindingSafeUnboxTotalcommentsGreen = ((androidxDatabindingViewDataBindingSafeUnboxModelIsCommentExistGreenRLo) ? (getColorFromResource(mboundView1, R.color.light_orange)) : (getColorFromResource(mboundView1, R.color.green)));
                    // read SecurityKey.getEscapeString(model.text)
                    securityKeyModelVarModelText = com.galdator.fasting.tracker.utility.SecurityKey.getEscapeString(modelText);
                    // read SecurityKey.getEscapeString(model.subject)
                    securityKeyModelVarModelSubject = com.galdator.fasting.tracker.utility.SecurityKey.getEscapeString(modelSubject);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21, so older devices keep the icon's layout
            // color. An existing comment gives light_orange, none gives green.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxTotalcommentsGreen));
            }
            // Subject and body pass through SecurityKey.getEscapeString before display; date and
            // last commenter name are shown as the model returns them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, securityKeyModelVarModelSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, securityKeyModelVarModelText);
            // The count is joined with a suffix, so a model with 3 comments shows "3 replies".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringTotalcommentsReplies);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelLastCommentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(model.isCommentExist()) ? @color/light_orange : @color/green
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(model.isCommentExist()) ? @color/light_orange : @color/green
    flag mapping end*/
}
