/*
 * Binds the tb_munion_aditem layout, a FrameLayout root holding one required image view. inflate
 * builds the tree and bind finds that image or throws a NullPointerException naming its id.
 */
package cn.com.garlevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garlevel.app.R;

public final class TbMunionAditemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView adImage;

  private TbMunionAditemBinding(FrameLayout rootView, ImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TbMunionAditemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TbMunionAditemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tb_munion_aditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TbMunionAditemBinding bind(View rootView) {
    // With only one required child, a direct check replaces the labelled block used for longer
    // lookups. A missing ad_image throws at once with its resource name.
    int id = R.id.ad_image;
    ImageView adImage = ViewBindings.findChildViewById(rootView, id);
    if (adImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout throws ClassCastException at this cast.
    return new TbMunionAditemBinding((FrameLayout) rootView, adImage);
  }
}
