package com.hannesdorfmann.adapterdelegates2;

public final class R {
    public static final class styleable {
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772211, 2130772212, 2130772213, 2130772214};
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131755014;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361927;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361928;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361929;
    }

    public static final class attr {
        public static final int layoutManager = 2130772211;
        public static final int reverseLayout = 2130772213;
        public static final int spanCount = 2130772212;
        public static final int stackFromEnd = 2130772214;
    }
}
