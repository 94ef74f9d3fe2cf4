package com.jaltezo.sdk;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jaltezo.sdk.databinding.FragmentCameraJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.JaltezoLayoutGuidelinesBindingImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's data-binding mapper: it makes the binding of each of its layouts that has a binding
 * implementation, from the layout's root view (whose tag names the layout), and hands the other
 * modules' layouts to the common module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.fragment_camera_jaltezo_sdk) {
      requireTag(tag, "layout/fragment_camera_jaltezo_sdk_0");
      return new FragmentCameraJaltezoSdkBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutId == R.layout.jaltezo_layout_guidelines) {
      requireTag(views[0].getTag(), "layout/jaltezo_layout_guidelines_0");
      return new JaltezoLayoutGuidelinesBindingImpl(component, views);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/fragment_camera_jaltezo_sdk_0".equals(tag)) {
      return R.layout.fragment_camera_jaltezo_sdk;
    }
    if ("layout/jaltezo_layout_guidelines_0".equals(tag)) {
      return R.layout.jaltezo_layout_guidelines;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    switch (id) {
      case BR._all: return "_all";
      case BR.item: return "item";
      case BR.listener: return "listener";
      case BR.position: return "position";
      case BR.selectedPosition: return "selectedPosition";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new com.jaltezo.common.DataBinderMapperImpl());
    return result;
  }

  private static void requireTag(Object tag, String expected) {
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
  }
}
