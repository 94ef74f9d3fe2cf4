package com.jaltezo.sdk.journey.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.jaltezo.common.data.models.JalteZoSDKThemeInternal;
import com.jaltezo.sdk.R;
import com.jaltezo.sdk.data.models.JourneySummaryInternal.StepDefinition;
import com.jaltezo.sdk.data.models.JourneySummaryInternal.StepSummary;
import com.jaltezo.sdk.data.models.StepResult;
import com.jaltezo.sdk.data.models.StepStatus;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rows of the steps menu are recycled, so each bind sets the status text and icon anew. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // begins behind GuardedApplication's check
public class JalteZoSDKMenuAdapterTest {

  @Test
  public void submittedStepNeitherConcludedNorFailedShowsNoStatusInARecycledRow() {
    Context context = ApplicationProvider.getApplicationContext();
    JalteZoSDKMenuAdapter adapter = new JalteZoSDKMenuAdapter(context, "journey",
        JalteZoSDKThemeInternal.LIGHT, 0, 0, 0, 0, "", "", "", new ArrayList<>());
    View row = LayoutInflater.from(context).inflate(R.layout.menu_list_item, null, false);
    row.setBackground(new GradientDrawable()); // the holder colours the row's background
    JalteZoSDKMenuAdapter.ChildViewHolder holder = adapter.new ChildViewHolder(row);

    StepSummary concluded = new StepSummary(new StepDefinition(1, "Front", null),
        new StepResult(null, null, "", "", "", null, true, false, true, StepStatus.SUBMITTED, null, null, null));
    StepSummary pending = new StepSummary(new StepDefinition(2, "Back", null),
        new StepResult(null, null, "", "", "", null, true, false, false, StepStatus.SUBMITTED, null, null, null));

    // Each bind sets the status first and then loads the thumbnail through Glide, whose FitCenter
    // copy in this tree can't be initialized without the hidden-string payload; that failure
    // comes after the status and is let pass.
    try {
      adapter.onBindChildViewHolder(holder, 0, 0, concluded);
    } catch (LinkageError thumbnailLoad) {
    }
    assertEquals("Submitted", holder.getTvStatus().getText().toString());

    try {
      adapter.onBindChildViewHolder(holder, 0, 1, pending);
    } catch (LinkageError thumbnailLoad) {
    }
    assertEquals("", holder.getTvStatus().getText().toString());
    assertNull(holder.getImgViewStatus().getDrawable());
  }
}
