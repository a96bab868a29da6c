/*
 * Base binding class for the work_detail_fragment layout. It holds 23 public final view
 * references, all passed to one protected constructor and assigned once, along with a single
 * bindable WorkDetailViewModel variable whose setter the generated subclass implements. Static
 * inflate and bind helpers create a binding for R.layout.work_detail_fragment or attach one to an
 * existing view, and the shorter overloads forward to the longer ones with DataBindingUtil's
 * default component. Callers reach buttons, lists and the toolbar directly through these fields.
 */
package ru.selrano.productionworks.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.selrano.productionworks.R;

public abstract class WorkDetailFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view fields are annotated NonNull and filled from the bindings array the subclass
     * builds. Each stays bound to the same view for the binding's lifetime.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachedFiles;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.view.View delimiter;
    @NonNull
    public final android.widget.Button fillForm;
    @NonNull
    public final android.widget.Button finishWork;
    @NonNull
    public final android.widget.ImageView imageView18;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.TextView notes;
    @NonNull
    public final android.widget.TextView notesContent;
    @NonNull
    public final android.widget.Button pauseWork;
    @NonNull
    public final android.widget.TextView production;
    @NonNull
    public final android.widget.TextView productionContent;
    @NonNull
    public final android.widget.Button startWork;
    /**
     * A project-specific view type, so code that casts or replaces it in the layout must keep this
     * class.
     */
    @NonNull
    public final ru.selrano.productionworks.ui.view.CircleIndicator statusIndicator;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.LinearLayout textView8;
    @NonNull
    public final android.widget.LinearLayout textView9;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view3;
    /**
     * Holds the last value given to setViewmodel and is returned by getViewmodel. It is protected
     * so that the generated subclass can read it during binding.
     */
    @Bindable
    protected ru.selrano.productionworks.ui.detail.WorkDetailViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views follow in alphabetical field order, so a caller must pass them in exactly this order.
     */
    protected WorkDetailFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.recyclerview.widget.RecyclerView attachedFiles
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.view.View delimiter
        , android.widget.Button fillForm
        , android.widget.Button finishWork
        , android.widget.ImageView imageView18
        , android.widget.LinearLayout ll1
        , android.widget.LinearLayout ll2
        , android.widget.TextView notes
        , android.widget.TextView notesContent
        , android.widget.Button pauseWork
        , android.widget.TextView production
        , android.widget.TextView productionContent
        , android.widget.Button startWork
        , ru.selrano.productionworks.ui.view.CircleIndicator statusIndicator
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.LinearLayout textView8
        , android.widget.LinearLayout textView9
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View view
        , android.view.View view3
    ) {
        // The base constructor runs before any view field is assigned, so it cannot use them.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.attachedFiles = attachedFiles;
        this.constraintLayout = constraintLayout;
        this.delimiter = delimiter;
        this.fillForm = fillForm;
        this.finishWork = finishWork;
        this.imageView18 = imageView18;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.notes = notes;
        this.notesContent = notesContent;
        this.pauseWork = pauseWork;
        this.production = production;
        this.productionContent = productionContent;
        this.startWork = startWork;
        this.statusIndicator = statusIndicator;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.toolbar = toolbar;
        this.view = view;
        this.view3 = view3;
    }
    /**
     * The subclass stores the value and schedules a rebind. Null is allowed and leaves
     * getViewmodel returning null.
     */
    public abstract void setViewmodel(@Nullable ru.selrano.productionworks.ui.detail.WorkDetailViewModel Viewmodel);
    @Nullable
    public ru.selrano.productionworks.ui.detail.WorkDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static WorkDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<WorkDetailFragmentBinding>inflateInternal(inflater, R.layout.work_detail_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WorkDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<WorkDetailFragmentBinding>inflateInternal(inflater, R.layout.work_detail_fragment, null, false, component);
    }
    @NonNull
    public static WorkDetailFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkDetailFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on bind creating the subclass registered for this layout id.
        return (WorkDetailFragmentBinding)bind(component, view, R.layout.work_detail_fragment);
    }
}
