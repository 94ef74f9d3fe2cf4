package com.jaltezo.sdk.data.models;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A step of a journey as the backend defines it: {@link ProcessingStep} is one step of the journey
 * definition, with what the step captures (a document side, a selfie, NFC) and how its screens
 * behave. The nested enums are the values those fields take.
 */
public class Step {

    @SerializedName("step")
    @Nullable
    private ProcessingStep step;

    @SerializedName("next_step")
    @Nullable
    private ProcessingStep nextStep;

    @Nullable
    public ProcessingStep getStep() {
        return step;
    }

    @Nullable
    public ProcessingStep getNextStep() {
        return nextStep;
    }

    public enum StepType {
        @SerializedName("document") Document,
        @SerializedName("selfie") Selfie,
        @SerializedName("nfc") NFC,
        @SerializedName("finish") Finish
    }

    /** The screen a step is on. */
    public enum StepState {
        Prompt, DocumentCategory, Camera, Gallery, Confirm, ErrorFeedback, Finish
    }

    public enum DocumentSide {
        @SerializedName("front") Front,
        @SerializedName("back") Back
    }

    public enum BacksideBehavior {
        @SerializedName("always") Always,
        @SerializedName("never") Never,
        @SerializedName("depends_on_doc") DependsOnDoc
    }

    public enum DocumentCategorySelectionMethod {
        @SerializedName("manual") Manual,
        @SerializedName("model") Model
    }

    public enum ChipDataSubmissionMode {
        @SerializedName("chip_data_only") ChipDataOnly,
        @SerializedName("chip_photo_only") ChipPhotoOnly,
        @SerializedName("chip_data_no_document_image") ChipDataNoDocumentImage,
        @SerializedName("chip_data_and_document_image") ChipDataAndDocumentImage
    }

    public enum SelfieActionType {
        @SerializedName("smile") Smile,
        @SerializedName("blink") Blink
    }

    public static class NfcConfig {
        @SerializedName("perform_nfc")
        private boolean performNFC;
        @SerializedName("chip_data_submission")
        @Nullable
        private ChipDataSubmissionMode chipDataSubmission;

        public boolean getPerformNFC() {
            return performNFC;
        }

        @Nullable
        public ChipDataSubmissionMode getChipDataSubmission() {
            return chipDataSubmission;
        }
    }

    public static class DocumentCategorySelection {
        @SerializedName("selection_method")
        @Nullable
        private DocumentCategorySelectionMethod selectionMethod;
        @SerializedName("categories")
        @Nullable
        private ArrayList<DocumentCategory> categories;

        @Nullable
        public DocumentCategorySelectionMethod getSelectionMethod() {
            return selectionMethod;
        }

        /** The document categories that the user chooses from. */
        @Nullable
        public ArrayList<DocumentCategory> getCategories() {
            return categories;
        }
    }

    /** The liveness actions that the selfie step asks for. */
    public static class SelfieActionsDefinition {
        @SerializedName("actions")
        @Nullable
        private ArrayList<SelfieActionType> actions;

        @Nullable
        public ArrayList<SelfieActionType> getActions() {
            return actions;
        }
    }

    /** The thresholds of the document step's capture quality check. */
    public static class SmartCaptureQualityConfig {
        @SerializedName("min_confidence")
        private float minConfidence;
        @SerializedName("min_sharpness")
        private float minSharpness;

        public float getMinConfidence() {
            return minConfidence;
        }

        public float getMinSharpness() {
            return minSharpness;
        }
    }

    public static class ProcessingStep {
        // What the user chose and captured for this step on the device; not part of the backend's step.
        private transient DocumentCategory selectedDocumentCategory;
        private transient StepDocument stepDocument;
        private transient long backendAttemptId;

        public long getBackendAttemptId() {
            return backendAttemptId;
        }

        public void setBackendAttemptId(long backendAttemptId) {
            this.backendAttemptId = backendAttemptId;
        }

        @Nullable
        public DocumentCategory getSelectedDocumentCategory() {
            return selectedDocumentCategory;
        }

        public void setSelectedDocumentCategory(@Nullable DocumentCategory selectedDocumentCategory) {
            this.selectedDocumentCategory = selectedDocumentCategory;
        }

        @Nullable
        public StepDocument getStepDocument() {
            return stepDocument;
        }

        public void setStepDocument(@Nullable StepDocument stepDocument) {
            this.stepDocument = stepDocument;
        }

        @SerializedName("step_id")
        private int stepId;
        @SerializedName("step_type")
        @Nullable
        private StepType stepType;
        @SerializedName("next_step_id")
        @Nullable
        private Integer nextStepId;
        @SerializedName("document_side")
        @Nullable
        private DocumentSide documentSide;
        @SerializedName("backside_behavior")
        @Nullable
        private BacksideBehavior backsideBehavior;
        @SerializedName("document_category_selection")
        @Nullable
        private DocumentCategorySelection documentCategorySelection;
        @SerializedName("nfc_config")
        @Nullable
        private NfcConfig nfcConfig;
        @SerializedName("selfie_actions_definition")
        @Nullable
        private SelfieActionsDefinition selfieActionsDefinition;
        @SerializedName("smart_capture_quality_config")
        @Nullable
        private SmartCaptureQualityConfig smartCaptureQualityConfig;
        @SerializedName("enable_quality_check")
        private boolean enableQualityCheck;
        @SerializedName("allow_file_upload")
        private boolean allowFileUpload;
        @SerializedName("record_capture_session")
        @Nullable
        private Boolean recordCaptureSession;
        @SerializedName("can_be_skipped")
        @Nullable
        private Boolean canBeSkipped;
        @SerializedName("skip_prompt_screen")
        @Nullable
        private Boolean skipPromptScreen;
        @SerializedName("skip_confirm_screen")
        @Nullable
        private Boolean skipConfirmScreen;
        @SerializedName("skip_error_screen")
        @Nullable
        private Boolean skipErrorScreen;
        @SerializedName("user_prompt_title")
        @Nullable
        private String userPromptTitle;
        @SerializedName("image_url")
        @Nullable
        private String imageUrl;
        @SerializedName("user_prompt")
        @Nullable
        private String userPrompt;
        @SerializedName("in_camera_instructions")
        @Nullable
        private String inCameraInstructions;
        @SerializedName("client_step_title")
        @Nullable
        private String clientStepTitle;

        public int getStepId() {
            return stepId;
        }

        public StepType getStepType() {
            return stepType;
        }

        @Nullable
        public Integer getNextStepId() {
            return nextStepId;
        }

        @Nullable
        public DocumentSide getDocumentSide() {
            return documentSide;
        }

        @Nullable
        public BacksideBehavior getBacksideBehavior() {
            return backsideBehavior;
        }

        @Nullable
        public DocumentCategorySelection getDocumentCategorySelection() {
            return documentCategorySelection;
        }

        @Nullable
        public NfcConfig getNfcConfig() {
            return nfcConfig;
        }

        @Nullable
        public SelfieActionsDefinition getSelfieActionsDefinition() {
            return selfieActionsDefinition;
        }

        @Nullable
        public SmartCaptureQualityConfig getSmartCaptureQualityConfig() {
            return smartCaptureQualityConfig;
        }

        public boolean getEnableQualityCheck() {
            return enableQualityCheck;
        }

        public boolean getAllowFileUpload() {
            return allowFileUpload;
        }

        @Nullable
        public Boolean getRecordCaptureSession() {
            return recordCaptureSession;
        }

        @Nullable
        public Boolean getCanBeSkipped() {
            return canBeSkipped;
        }

        @Nullable
        public Boolean getSkipPromptScreen() {
            return skipPromptScreen;
        }

        @Nullable
        public Boolean getSkipConfirmScreen() {
            return skipConfirmScreen;
        }

        @Nullable
        public Boolean getSkipErrorScreen() {
            return skipErrorScreen;
        }

        @Nullable
        public String getUserPromptTitle() {
            return userPromptTitle;
        }

        @Nullable
        public String getImageUrl() {
            return imageUrl;
        }

        @Nullable
        public String getUserPrompt() {
            return userPrompt;
        }

        @Nullable
        public String getInCameraInstructions() {
            return inCameraInstructions;
        }

        @Nullable
        public String getClientStepTitle() {
            return clientStepTitle;
        }

        public boolean isDocumentSideFront() {
            return stepType == StepType.Document && documentSide != DocumentSide.Back;
        }

        public boolean isDocumentSideBack() {
            return stepType == StepType.Document && documentSide == DocumentSide.Back;
        }

        public boolean isSelfieStep() {
            return stepType == StepType.Selfie;
        }

        /** A document whose back side is never captured. */
        public boolean isOneSidedDocument() {
            return backsideBehavior == BacksideBehavior.Never;
        }
    }
}
