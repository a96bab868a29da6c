/*
 * Implements the document item binding. Setting the file or the view model records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads those bits to put the file's name
 * into the text view and its loading flag into the progress bar's visibility. The view model is
 * read only when the root layout is clicked, and it is then asked to get the current file. Every
 * flag update happens under a lock on this object, so setters and the rebind pass can interleave
 * without losing changes.
 */
package ru.selrano.productionworks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.selrano.productionworks.R;
import ru.selrano.productionworks.data.DocumentFile;
import ru.selrano.productionworks.ui.detail.WorkDetailViewModel;

public class DocumentFileItemBindingImpl extends DocumentFileItemBinding implements ru.selrano.productionworks.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the card's id to slot 3 of the bindings array, so the card is found even though no
   * expression is bound to it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ProgressBar mboundView1;
  @NonNull
  private final TextView mboundView2;

  // listeners
  private final android.view.View.OnClickListener mCallback8;

  /**
   * Bits: 0x1 means the file changed, 0x2 means the view model changed, and 0x4 means
   * invalidateAll asked for a full rebind.
   */
  private long mDirtyFlags = -1L;
  public DocumentFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DocumentFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[3]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new ru.selrano.productionworks.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending bits are replaced by the full-rebind bit. 0x4 is
        // part of both masks that executeBindings tests, so every view gets refreshed.
        mDirtyFlags = 0x4L;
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
    // Ids 2 and 3 are the same ids the two setters pass to notifyPropertyChanged. Any other id
    // returns false, and a value of the wrong type fails the cast.
    if (2 == variableId) {
      setFile((DocumentFile) variable);
    }
    else if (3 == variableId) {
      setViewmodel((WorkDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFile(@Nullable DocumentFile File) {
    this.mFile = File;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable WorkDetailViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Only bit 0x2 is set, and no view update in executeBindings tests that bit. A new view model
    // alone redraws nothing; it is used on the next click.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declared zero observed fields, so there is nothing to react to here.
    return false;
  }

  @Override
  @SuppressWarnings({"unchecked","deprecation"})
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field definitions
    java.lang.String fileDocName = null;
    boolean fileLoading = false;
    ru.selrano.productionworks.data.DocumentFile file = mFile;
    int fileLoadingInt8 = 0;
    ru.selrano.productionworks.ui.detail.WorkDetailViewModel viewmodel = mViewmodel;

    // Mask 0x5 means the file changed or a full rebind was requested.
    if ((dirtyFlags & 0x5L) != 0) {

      if ((dirtyFlags & 0x5L) != 0) {
        // With a null file the name stays null and loading stays false, so the text is cleared and
        // the progress bar is hidden.
        if (file != null) {
          // read file.docName
          fileDocName = file.getDocName();
          // read file.loading
          fileLoading = file.getLoading();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(fileLoading) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


        // read file.loading ? 0 : 8
        fileLoadingInt8 = ((fileLoading) ? (0) : (8));
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The click listener never changes for the life of this binding, so it is attached only on a
      // full rebind.
      this.mboundView0.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Example: a file whose loading is true gives 0 (View.VISIBLE) and shows the progress bar;
      // false gives 8 (View.GONE).
      this.mboundView1.setVisibility(fileLoadingInt8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fileDocName);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // file
    ru.selrano.productionworks.data.DocumentFile file = mFile;
    // viewmodel
    ru.selrano.productionworks.ui.detail.WorkDetailViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // A null view model makes the click do nothing. A null file is still passed to getFile.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {




      viewmodel.getFile(file);
    }
  }
}
