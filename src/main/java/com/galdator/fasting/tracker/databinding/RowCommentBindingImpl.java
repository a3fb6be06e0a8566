/*
 * Renders one CommentFeed into a comment row, with mapBindings filling ten slots: 0 to 6 by
 * binding tag and 7 to 9 by id. setModel stores the model without observing it, sets bit 0x1 and
 * requests a rebind, so later changes inside the same CommentFeed are not shown until setModel or
 * invalidateAll is called again. executeBindings snapshots and clears the flags under the lock and
 * derives every value from the model in one pass. It then writes the like tint and all five texts
 * together.
 */
package com.galdator.fasting.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.model.comments.CommentFeed;

/**
 * Binds a CommentFeed: initial (1), name (2), age (3), text with the reply prefix (4), like tint
 * (5) and like count (6). Slots 7 to 9 are found by id.
 */
public class RowCommentBindingImpl extends RowCommentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userProfile, 7);
        sViewsWithIds.put(R.id.more, 8);
        sViewsWithIds.put(R.id.reply, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    public RowCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count, one per view the binding tracks, from the root at 0 up to
        // reply at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Of the base-class views only like is bound to data, so it alone has its tag cleared
        // here.
        this.like.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galdator.fasting.tracker.BR.model == variableId) {
            setModel((CommentFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommentFeed Model) {
        // There is no updateRegistration here, so onFieldChange never receives events and always
        // returns false.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdator.fasting.tracker.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setModel arriving during the bind re-marks the flags after this clear and gets its
            // own rebind.
            mDirtyFlags = 0;
        }
        CommentFeed model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelNameInitial = null;
        java.lang.String timeAgoModelTimestamp = null;
        java.lang.CharSequence modelHtmlText = null;
        java.lang.String modelLikes = null;
        boolean modelIsLike = false;
        int modelIsLikeGreenDarkerGray = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every text null and isLike false, which selects the grey
                // tint below.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read TimeAgo.getTimeAgo(model.timestamp)
                    timeAgoModelTimestamp = com.galdator.fasting.tracker.utility.TimeAgo.getTimeAgo(model.getTimestamp());
                    // read model.getHtmlText(SecurityKey.getEscapeString(model.text))
                    modelHtmlText = model.getHtmlText(com.galdator.fasting.tracker.utility.SecurityKey.getEscapeString(model.getText()));
                    // read model.likes
                    modelLikes = model.getLikes();
                    // read model.isLike()
                    modelIsLike = model.isLike();
                }
                // The initial is taken from the name before it passes through getEscapeString. An
                // empty name would make substring(0, 1) throw, so a non-null name must have at
                // least one character; for "ab" the initial is "a".
                if (modelName != null) {
                    modelNameInitial = modelName.substring(0, 1);
                }
                // This runs even when the model is null, so getEscapeString is then called with
                // null.
                modelName = com.galdator.fasting.tracker.utility.SecurityKey.getEscapeString(modelName);
                // read model.isLike() ? @color/green : @android:color/darker_gray
                modelIsLikeGreenDarkerGray = ((modelIsLike) ? (getColorFromResource(like, R.color.green)) : (getColorFromResource(like, android.R.color.darker_gray)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // ImageView.setImageTintList exists only from API 21, so on older devices this binding
            // leaves the icon's tint alone and only the texts change.
            if (getBuildSdkInt() >= 21) {
                this.like.setImageTintList(Converters.convertColorToColorStateList(modelIsLikeGreenDarkerGray));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNameInitial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeAgoModelTimestamp);
            // The text is escaped first and then turned into a CharSequence by model.getHtmlText,
            // and that result is what the view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelHtmlText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelLikes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
