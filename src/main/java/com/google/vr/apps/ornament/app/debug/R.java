package com.google.vr.apps.ornament.app.debug;

/** Resource ids used by the debug package. */
public final class R {
  /** Layouts in this package. */
  public static final class layout {
    public static final int debug_overlay = 2131623974;
  }
  /** IDs in this package. */
  public static final class id {
    public static final int debug_overlay = 2131427509;
    public static final int debug_output = 2131427508;
    public static final int stats = 2131427883;
    public static final int face_emotions = 2131427565;
    public static final int scene_labels = 2131427822;
    public static final int selection_placement_type = 2131427841;
    public static final int suggestion_context = 2131427903;
    public static final int tango_pose = 2131427919;
    public static final int tango_status = 2131427920;
    public static final int memorymonitor_widget = 2131427701;
    public static final int profile_graph_gpu = 2131427789;
    public static final int profile_graph_main = 2131427790;
    public static final int profile_graph_ui = 2131427791;
    public static final int profile_text_gpu = 2131427792;
    public static final int profile_text_main = 2131427793;
    public static final int profile_text_ui = 2131427794;
  }
}
