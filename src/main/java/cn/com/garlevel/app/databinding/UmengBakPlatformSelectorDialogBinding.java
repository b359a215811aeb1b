/*
 * Binds the umeng_bak_platform_selector_dialog layout, rooted at a LinearLayout, to two ListViews,
 * a share-info TextView and a nested binding for its title bar. inflate builds the view tree and
 * defers to bind. bind resolves the children in order, and for the title bar it resolves the view
 * and then binds it with UmengSocializeTitileBarBinding. The first missing child aborts with a
 * NullPointerException naming its id. Otherwise the binding is built around the LinearLayout root.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class UmengBakPlatformSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView umengSocializePlatformsLv;

  @NonNull
  public final ListView umengSocializePlatformsLvSecond;

  @NonNull
  public final TextView umengSocializeShareInfo;

  /**
   * Holds a binding object rather than a View, so the title bar's own children are reached through
   * it.
   */
  @NonNull
  public final UmengSocializeTitileBarBinding umengSocializeTitle;

  private UmengBakPlatformSelectorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView umengSocializePlatformsLv,
      @NonNull ListView umengSocializePlatformsLvSecond,
      @NonNull TextView umengSocializeShareInfo,
      @NonNull UmengSocializeTitileBarBinding umengSocializeTitle) {
    this.rootView = rootView;
    this.umengSocializePlatformsLv = umengSocializePlatformsLv;
    this.umengSocializePlatformsLvSecond = umengSocializePlatformsLvSecond;
    this.umengSocializeShareInfo = umengSocializeShareInfo;
    this.umengSocializeTitle = umengSocializeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengBakPlatformSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengBakPlatformSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.umeng_bak_platform_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengBakPlatformSelectorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.umeng_socialize_platforms_lv;
      // The two platform ListViews are checked before the share info and the title, so their ids
      // are reported first when several views are missing.
      ListView umengSocializePlatformsLv = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializePlatformsLv == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_platforms_lv_second;
      ListView umengSocializePlatformsLvSecond = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializePlatformsLvSecond == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_info;
      TextView umengSocializeShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeShareInfo == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_title;
      // Fetched as a plain View because only its own binding needs a concrete type. The null check
      // still reports this id if the title bar is absent.
      View umengSocializeTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitle == null) {
        break missingId;
      }
      // The title bar view is bound before this binding exists. Any exception thrown by that bind
      // propagates out of this method, since nothing here catches it.
      UmengSocializeTitileBarBinding binding_umengSocializeTitle = UmengSocializeTitileBarBinding.bind(umengSocializeTitle);

      // The root must be a LinearLayout for this cast, checked last after every child and the
      // nested binding.
      return new UmengBakPlatformSelectorDialogBinding((LinearLayout) rootView,
          umengSocializePlatformsLv, umengSocializePlatformsLvSecond, umengSocializeShareInfo,
          binding_umengSocializeTitle);
    }
    // Only a break reaches here, so id names the view whose lookup returned null. Failures inside
    // the nested bind never pass through this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
