/*
 * Binds a UserModel to the profile screen, which shows phone, email, three totals, an escaped
 * name, address and self-description, plus either a photo or a one-letter initial. Setting the
 * model, or a change notice from it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and rewrites only the views whose bits are set.
 * The toolbar and progress-bar layouts are included bindings, and invalidation, pending checks,
 * the lifecycle owner and each binding pass are passed on to them. Every access to mDirtyFlags
 * after construction holds the instance lock.
 */
package com.galdator.fasting.tracker.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdator.fasting.tracker.R;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.utility.SecurityKey;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    /**
     * Has 28 binding slots; the RelativeLayout in slot 1 includes the toolbar layout in slot 12
     * and the progress-bar layout in slot 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 27 of the bindings array so that mapBindings can place views
     * that have ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3, mboundView4, mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * The model bits are 0x1 (model replaced or whole-model notice), 0x8 (photo url), 0x10 (name),
     * 0x20 (address), 0x40 (yourself) and 0x80 (phone), and 0x100 means full invalidation. The
     * starting value of -1 is overwritten with 0x100 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags=-1;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, new String[]{"toolbar", "progressbar_layout"}, new int[]{12, 13},
                new int[]{R.layout.toolbar, R.layout.progressbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryIconView, 14);
        sViewsWithIds.put(R.id.categoryIcon, 15);
        sViewsWithIds.put(R.id.selected, 16);
        sViewsWithIds.put(R.id.nameEdit, 17);
        sViewsWithIds.put(R.id.floatCancel, 18);
        sViewsWithIds.put(R.id.totalPosts, 19);
        sViewsWithIds.put(R.id.totalComments, 20);
        sViewsWithIds.put(R.id.totalBookmark, 21);
        sViewsWithIds.put(R.id.cityEdit, 22);
        sViewsWithIds.put(R.id.bioEdit, 23);
        sViewsWithIds.put(R.id.phoneEdit, 24);
        sViewsWithIds.put(R.id.emailEdit, 25);
        sViewsWithIds.put(R.id.deleteAc, 26);
        sViewsWithIds.put(R.id.logout, 27);
    }

    public ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 28-entry array, using the include table
        // and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 local fields is the registration slots: model 0, actionBar 1 and
        // includeProgress 2, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
                , (ToolbarBinding) bindings[12]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (ProgressbarLayoutBinding) bindings[13]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
        );
        // Links the two included bindings to this one so that they take part in its rebinding.
        setContainedBinding(actionBar);
        setContainedBinding(includeProgress);

        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapping used to find this view, so the tag is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so that the first binding pass fills every
        // view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x100 is in every mask that
                // executeBindings tests, so all views rebind and any older bits add nothing.
                mDirtyFlags = 0x100L;
        }
        actionBar.invalidateAll();
        includeProgress.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, after this binding's own flags are
        // checked.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears it under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdator.fasting.tracker.model.UserModel model = mModel;
        java.lang.String modelPhoneJavaLangObjectNull = null;
        java.lang.String modelTotalbookmarkJavaLangObjectNull = null;
        java.lang.String modelEmailJavaLangObjectNull = null;
        java.lang.String modelTotalQuesJavaLangObjectNull = null;
        java.lang.String modelTotalCommentJavaLangObjectNull = null;
        java.lang.String modelAddressJavaLangObjectNull = null;
        java.lang.String modelNameJavaLangObjectNull = null;
        java.lang.String modelNameSubString012SubInitial = null;
        java.lang.String modelYourselfJavaLangObjectNull = null;
        java.lang.String modelPhotourlJavaLangObjectNull = null;
        boolean modelPhotourlNotNull = false;
        boolean showPhoto = false;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;

        // 0x1f9 is the union of all per-field masks; if no bit is set, nothing is read from the
        // model.
        if ((dirtyFlags & 0x1f9L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // A null model makes every value null, so the views are cleared rather than left
                // with stale text.
                modelPhoneJavaLangObjectNull = ((model) != (null)) ? model.getPhone() : null;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                modelTotalbookmarkJavaLangObjectNull = ((model) != (null)) ? model.getTotalbookmark() : null;
                modelTotalCommentJavaLangObjectNull = ((model) != (null)) ? model.getTotalComment() : null;
                modelEmailJavaLangObjectNull = ((model) != (null)) ? model.getEmail() : null;
                modelTotalQuesJavaLangObjectNull = ((model) != (null)) ? model.getTotalQues() : null;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // Only the address, name and self-description pass through
                // SecurityKey.getEscapeString; phone, email and the totals are shown as returned.
                modelAddressJavaLangObjectNull = SecurityKey.getEscapeString(((model) != (null)) ? model.getAddress() : null);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                modelNameJavaLangObjectNull = (model) != (null) ? model.getName() : null;
                if ((modelNameJavaLangObjectNull) != (null) && !modelNameJavaLangObjectNull.isEmpty()) {
                    // The initial is taken from the raw name before the variable is overwritten
                    // with the escaped form. An empty name has no initial.
                    modelNameSubString012SubInitial = modelNameJavaLangObjectNull.substring(0, 1);
                }
                modelNameJavaLangObjectNull = SecurityKey.getEscapeString(modelNameJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                modelYourselfJavaLangObjectNull = SecurityKey.getEscapeString(((model) != (null)) ? model.getYourself() : null);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                modelPhotourlJavaLangObjectNull = ((model) != (null)) ? model.getPhotourl() : null;
                modelPhotourlNotNull = (modelPhotourlJavaLangObjectNull) != (null);
                if (modelPhotourlNotNull) {
                    // 0x4000 marks a non-null url so that the length check below runs; a null url
                    // sets 0x2000 instead.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // the photo is only shown for a non-empty url
        if ((dirtyFlags & 0x4000L) != 0) {
            // For example, a url of "" is non-null but has length 0, so showPhoto is false, while
            // "a" has length 1, so showPhoto is true.
            showPhoto = ((modelPhotourlJavaLangObjectNull != null) ? modelPhotourlJavaLangObjectNull.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x109L) != 0) {
            if (!modelPhotourlNotNull) {
                showPhoto = false;
            }
            if (showPhoto) {
                dirtyFlags |= 0x1400L;
            } else {
                dirtyFlags |= 0xa00L;
            }
            // When showPhoto is true the image is VISIBLE and the initial is GONE; otherwise the
            // image is INVISIBLE (it keeps its space) and the initial is shown.
            mboundView3Visibility = showPhoto ? View.GONE : View.VISIBLE;
            mboundView2Visibility = showPhoto ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The phone text rebinds only on mask 0x181: a phone notice, a new model or a full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelPhoneJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Email and the three totals have no bit of their own, so they refresh only on a new
            // model, a whole-model notice or a full invalidation, and never on a single-field
            // notice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelEmailJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTotalQuesJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTotalCommentJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelTotalbookmarkJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            com.galdator.fasting.tracker.adapter.CustomBindingAdapter.setImageUrl(this.mboundView2, modelPhotourlJavaLangObjectNull, null);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The initial and the full name share mask 0x111, so they always update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNameSubString012SubInitial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelAddressJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelYourselfJavaLangObjectNull);
        }
        // The included layouts bind after this layout's own views on each pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(includeProgress);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the model; any other id returns false to report that this binding does
        // not hold it.
        if (9 == variableId) {
            setModel((UserModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable UserModel Model) {
        // Registers the new model in slot 0 for change notices before it is stored, so its notices
        // reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every field mask, so a new model rebinds all the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings observe the same lifecycle owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model and 1 and 2 are the
        // included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galdator.fasting.tracker.model.UserModel) object, fieldId);
            case 1 :
                return onChangeActionBar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProgress((ProgressbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(UserModel Model, int fieldId) {
        // Field id 0 is a whole-object change; ids 12, 10, 1, 16 and 11 map to the bits for photo,
        // name, address, yourself and phone. Returning true asks for a rebind, and any other id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(ToolbarBinding ActionBar, int fieldId) {
        // Only a whole-object change of the included binding (field id 0) sets a bit here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProgress(ProgressbarLayoutBinding IncludeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
