/*
 * Renders a PostFeed into the post header row. The constructor resolves 14 view slots, hands six
 * to the base class, clears tags and invalidates. setModel then raises flag 0x1 and requests a
 * rebind. executeBindings reads every model field in one block and derives display values: name
 * initial, escaped name, subject and text, relative age, reply label and two tint colors. It
 * writes them to seven TextViews and, on API 21 and up, to the like and bookmark tints.
 * mDirtyFlags is shared under the object lock.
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
import com.galdator.fasting.tracker.model.addPost.PostFeed;

/**
 * Binds the PostFeed header: initial (1), name (2), age (3), subject (4), text (5), like tint (6),
 * like count (7), bookmark tint (8) and reply count (9). Slots 10 to 13 are found by id.
 */
public class RowPostCommentBindingImpl extends RowPostCommentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 hold views with no binding expression, so they are found by id rather
        // than by a binding tag.
        sViewsWithIds.put(R.id.userProfile, 10);
        sViewsWithIds.put(R.id.deletePost, 11);
        sViewsWithIds.put(R.id.markAsSpam, 12);
        sViewsWithIds.put(R.id.sort, 13);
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
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    public RowPostCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 is the root LinearLayout, 1 to 9 carry bound values, with 6 and 8 being the
        // like and bookmark icons, and 10 to 13 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowPostCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is bookMark, deletePost, like, markAsSpam, sort, userProfile, so slot 8
        // becomes bookMark and slot 6 like even though they appear out of numeric order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Of the base-class views, only the two bound icons need their tags cleared here.
        this.bookMark.setTag(null);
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; it falls inside the 0x3 mask, so the header renders once
                // even with no model.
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
        // BR.model is the only variable; other ids are reported as not set.
        if (com.galdator.fasting.tracker.BR.model == variableId) {
            setModel((PostFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PostFeed Model) {
        // No equality check is made: passing the same PostFeed again still schedules a rebind of
        // every view.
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
            // Flags are snapshotted and cleared under the lock, so a setModel during the view
            // updates queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostFeed model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelNameInitial = null;
        java.lang.String timeAgoModelTimestamp = null;
        java.lang.String securityKeyModelSubject = null;
        java.lang.String securityKeyModelText = null;
        java.lang.String modelLikes = null;
        // Defaults used when the model is null: 0 comments, neither liked nor bookmarked, so the
        // label reads "0 replies" and both icons resolve to darker_gray.
        int modelTotalcomments = 0;
        java.lang.String modelTotalcommentsReplies = null;
        boolean modelIsLike = false;
        boolean modelIsBookmark = false;
        int modelIsLikeGreenDarkerGray = 0;
        int modelIsBookmarkGreenDarkerGray = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Getters run only for a non-null model. Subject and text are escaped straight
                // from the model, while name is escaped below, after its initial is taken.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read TimeAgo.getTimeAgo(model.timestamp)
                    timeAgoModelTimestamp = com.galdator.fasting.tracker.utility.TimeAgo.getTimeAgo(model.getTimestamp());
                    // read SecurityKey.getEscapeString(model.subject)
                    securityKeyModelSubject = com.galdator.fasting.tracker.utility.SecurityKey.getEscapeString(model.getSubject());
                    // read SecurityKey.getEscapeString(model.text)
                    securityKeyModelText = com.galdator.fasting.tracker.utility.SecurityKey.getEscapeString(model.getText());
                    // read model.likes
                    modelLikes = model.getLikes();
                    // read model.totalcomments
                    modelTotalcomments = model.getTotalcomments();
                    // read model.isLike()
                    modelIsLike = model.isLike();
                    // read model.isBookmark()
                    modelIsBookmark = model.isBookmark();
                }
                // The initial comes from the raw name before escaping, so escaping cannot change
                // which character is shown; a null name leaves the initial null.
                if (modelName != null) {
                    modelNameInitial = modelName.substring(0, 1);
                }
                // The escaped name overwrites modelName and is computed even for a null model.
                // Below, a count of 3 gives the label "3 replies". Each tint int is resolved
                // against its icon's context: green when the flag is true, darker_gray otherwise.
                modelName = com.galdator.fasting.tracker.utility.SecurityKey.getEscapeString(modelName);
                // read (model.totalcomments) + (" replies")
                modelTotalcommentsReplies = (modelTotalcomments) + (" replies");
                // read model.isLike() ? @color/green : @android:color/darker_gray
                modelIsLikeGreenDarkerGray = ((modelIsLike) ? (getColorFromResource(like, R.color.green)) : (getColorFromResource(like, android.R.color.darker_gray)));
                // read model.isBookmark() ? @color/green : @android:color/darker_gray
                modelIsBookmarkGreenDarkerGray = ((modelIsBookmark) ? (getColorFromResource(bookMark, R.color.green)) : (getColorFromResource(bookMark, android.R.color.darker_gray)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // ImageView.setImageTintList exists only from API 21, so on older devices the icons
            // get no tint from the model and only the texts update.
            if (getBuildSdkInt() >= 21) {
                // The single color is wrapped as a ColorStateList, so the icon has the same tint
                // in every state.
                this.like.setImageTintList(Converters.convertColorToColorStateList(modelIsLikeGreenDarkerGray));
                this.bookMark.setImageTintList(Converters.convertColorToColorStateList(modelIsBookmarkGreenDarkerGray));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNameInitial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeAgoModelTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, securityKeyModelSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, securityKeyModelText);
            // The like count is shown exactly as the string the model returns, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTotalcommentsReplies);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
