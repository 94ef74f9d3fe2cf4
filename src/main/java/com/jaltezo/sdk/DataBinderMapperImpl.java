package com.jaltezo.sdk;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jaltezo.sdk.databinding.ActivityBlockedJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.ActivityIntroJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.ActivityJourneyJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.DocumentListItemBindingImpl;
import com.jaltezo.sdk.databinding.FragmentCameraJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.FragmentDocumentCategoryJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.FragmentDocumentConfirmJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.FragmentDocumentJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.FragmentErrorFeedbackJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.FragmentHomeJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.FragmentJaltezoSdkVideoPlayerBindingImpl;
import com.jaltezo.sdk.databinding.FragmentSelfieConfirmJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.FragmentSelfieJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.FragmentStepsMenuJaltezoSdkBindingImpl;
import com.jaltezo.sdk.databinding.ItemJaltezoBindingVariablesBindingImpl;
import com.jaltezo.sdk.databinding.JaltezoLayoutGuidelinesBindingImpl;
import com.jaltezo.sdk.databinding.StepProgressBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The SDK's data-binding mapper: it makes the binding of each of its layouts that has a binding
 * implementation, from the layout's root view (whose tag names the layout), and hands the other
 * modules' layouts to the common module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    LAYOUT_IDS.put("layout/activity_blocked_jaltezo_sdk_0", R.layout.activity_blocked_jaltezo_sdk);
    LAYOUT_IDS.put("layout/activity_intro_jaltezo_sdk_0", R.layout.activity_intro_jaltezo_sdk);
    LAYOUT_IDS.put("layout/activity_journey_jaltezo_sdk_0", R.layout.activity_journey_jaltezo_sdk);
    LAYOUT_IDS.put("layout/document_list_item_0", R.layout.document_list_item);
    LAYOUT_IDS.put("layout/fragment_camera_jaltezo_sdk_0", R.layout.fragment_camera_jaltezo_sdk);
    LAYOUT_IDS.put("layout/fragment_document_category_jaltezo_sdk_0", R.layout.fragment_document_category_jaltezo_sdk);
    LAYOUT_IDS.put("layout/fragment_document_confirm_jaltezo_sdk_0", R.layout.fragment_document_confirm_jaltezo_sdk);
    LAYOUT_IDS.put("layout/fragment_document_jaltezo_sdk_0", R.layout.fragment_document_jaltezo_sdk);
    LAYOUT_IDS.put("layout/fragment_error_feedback_jaltezo_sdk_0", R.layout.fragment_error_feedback_jaltezo_sdk);
    LAYOUT_IDS.put("layout/fragment_home_jaltezo_sdk_0", R.layout.fragment_home_jaltezo_sdk);
    LAYOUT_IDS.put("layout/fragment_jaltezo_sdk_video_player_0", R.layout.fragment_jaltezo_sdk_video_player);
    LAYOUT_IDS.put("layout/fragment_selfie_confirm_jaltezo_sdk_0", R.layout.fragment_selfie_confirm_jaltezo_sdk);
    LAYOUT_IDS.put("layout/fragment_selfie_jaltezo_sdk_0", R.layout.fragment_selfie_jaltezo_sdk);
    LAYOUT_IDS.put("layout/fragment_steps_menu_jaltezo_sdk_0", R.layout.fragment_steps_menu_jaltezo_sdk);
    LAYOUT_IDS.put("layout/item_jaltezo_binding_variables_0", R.layout.item_jaltezo_binding_variables);
    LAYOUT_IDS.put("layout/step_progress_0", R.layout.step_progress);
    LAYOUT_IDS.put("layout/jaltezo_layout_guidelines_0", R.layout.jaltezo_layout_guidelines);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.activity_blocked_jaltezo_sdk) {
      requireTag(tag, "layout/activity_blocked_jaltezo_sdk_0");
      return new ActivityBlockedJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_intro_jaltezo_sdk) {
      requireTag(tag, "layout/activity_intro_jaltezo_sdk_0");
      return new ActivityIntroJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_journey_jaltezo_sdk) {
      requireTag(tag, "layout/activity_journey_jaltezo_sdk_0");
      return new ActivityJourneyJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.document_list_item) {
      requireTag(tag, "layout/document_list_item_0");
      return new DocumentListItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_camera_jaltezo_sdk) {
      requireTag(tag, "layout/fragment_camera_jaltezo_sdk_0");
      return new FragmentCameraJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_document_category_jaltezo_sdk) {
      requireTag(tag, "layout/fragment_document_category_jaltezo_sdk_0");
      return new FragmentDocumentCategoryJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_document_confirm_jaltezo_sdk) {
      requireTag(tag, "layout/fragment_document_confirm_jaltezo_sdk_0");
      return new FragmentDocumentConfirmJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_document_jaltezo_sdk) {
      requireTag(tag, "layout/fragment_document_jaltezo_sdk_0");
      return new FragmentDocumentJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_error_feedback_jaltezo_sdk) {
      requireTag(tag, "layout/fragment_error_feedback_jaltezo_sdk_0");
      return new FragmentErrorFeedbackJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_home_jaltezo_sdk) {
      requireTag(tag, "layout/fragment_home_jaltezo_sdk_0");
      return new FragmentHomeJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_jaltezo_sdk_video_player) {
      requireTag(tag, "layout/fragment_jaltezo_sdk_video_player_0");
      return new FragmentJaltezoSdkVideoPlayerBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_selfie_confirm_jaltezo_sdk) {
      requireTag(tag, "layout/fragment_selfie_confirm_jaltezo_sdk_0");
      return new FragmentSelfieConfirmJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_selfie_jaltezo_sdk) {
      requireTag(tag, "layout/fragment_selfie_jaltezo_sdk_0");
      return new FragmentSelfieJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_steps_menu_jaltezo_sdk) {
      requireTag(tag, "layout/fragment_steps_menu_jaltezo_sdk_0");
      return new FragmentStepsMenuJaltezoSdkBindingImpl(component, view);
    }
    if (layoutId == R.layout.item_jaltezo_binding_variables) {
      requireTag(tag, "layout/item_jaltezo_binding_variables_0");
      return new ItemJaltezoBindingVariablesBindingImpl(component, view);
    }
    if (layoutId == R.layout.step_progress) {
      requireTag(tag, "layout/step_progress_0");
      return new StepProgressBindingImpl(component, view);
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
    Integer layoutId = LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int id) {
    switch (id) {
      case BR._all: return "_all";
      case BR.documentViewModel: return "documentViewModel";
      case BR.item: return "item";
      case BR.listener: return "listener";
      case BR.position: return "position";
      case BR.recyclerListener: return "recyclerListener";
      case BR.selectedPosition: return "selectedPosition";
      case BR.selfieViewModel: return "selfieViewModel";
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
