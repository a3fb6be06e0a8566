/*
 * Renders a CommentFeed into the user-comment row. The constructor maps five view slots, clears
 * their tags and invalidates, and each later setModel raises a dirty flag and requests a rebind.
 * executeBindings then reads subject, text and timestamp from the model, escapes the first two
 * with SecurityKey.getEscapeString, turns the timestamp into relative text with
 * TimeAgo.getTimeAgo, and writes the three TextViews. mDirtyFlags is shared between the setters
 * and executeBindings under the object lock.
 */
package com.galdator.fasting.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.model.comments.CommentFeed;

/**
 * Binds a CommentFeed: post subject (1), comment text (2) and its age (3). Delete (4) is found by
 * id.
 */
public class RowLoginUserCommentBindingImpl extends RowLoginUserCommentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id: R.id.delete goes to slot 4, which
        // becomes the base class's delete field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 4);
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

    public RowLoginUserCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 5 slots: 0 is the root, 1 to 3 the
        // bound TextViews, 4 the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowLoginUserCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured in a field, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the row is written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag; it lies inside the 0x3 mask that
                // executeBindings tests, so the pass runs with no model.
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
        // Only BR.model is accepted; any other id returns false, so generic callers can tell this
        // binding has no such variable.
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
        // The field is written before the flag so the rebind that follows reads the new model.
        // Passing the same object again still triggers a full rebind, since no equality check is
        // made.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galdator.fasting.tracker.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a setModel that arrives while views are
        // being updated raises a new flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentFeed model = mModel;
        java.lang.String modelSubject = null;
        java.lang.String modelText = null;
        java.lang.String modelTimestamp = null;
        java.lang.String securityKeyModelSubject = null;
        java.lang.String securityKeyModelText = null;
        java.lang.String timeAgoModelTimestamp = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the three raw strings stay null, and the subject and text
                // lines receive whatever getEscapeString returns for null rather than keeping old
                // text.
                if (model != null) {
                    // read model.subject
                    modelSubject = model.getSubject();
                    // read model.text
                    modelText = model.getText();
                    // read model.timestamp
                    modelTimestamp = model.getTimestamp();
                    // The age text is derived from the raw timestamp string, not from an escaped
                    // copy.
                    timeAgoModelTimestamp = com.galdator.fasting.tracker.utility.TimeAgo.getTimeAgo(modelTimestamp);
                }
                securityKeyModelSubject = com.galdator.fasting.tracker.utility.SecurityKey.getEscapeString(modelSubject);
                securityKeyModelText = com.galdator.fasting.tracker.utility.SecurityKey.getEscapeString(modelText);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, securityKeyModelSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, securityKeyModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeAgoModelTimestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
