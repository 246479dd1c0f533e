package com.mylhyl.crlayout;

public final class R {
	public static final class attr {
		public static final int empty_text = 0x7f0300b6;
		public static final int layoutManager = 0x7f030123;
		public static final int load_animator = 0x7f030179;
		public static final int load_completed_text = 0x7f03017a;
		public static final int load_indeterminate_drawable = 0x7f03017b;
		public static final int load_layout = 0x7f03017c;
		public static final int load_text = 0x7f03017d;
		public static final int reverseLayout = 0x7f0301f3;
		public static final int spanCount = 0x7f030225;
		public static final int stackFromEnd = 0x7f03022d;
	}

	public static final class dimen {
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600da;
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0600db;
		public static final int item_touch_helper_swipe_escape_velocity = 0x7f0600dc;
	}

	public static final class id {
		public static final int item_touch_helper_previous_elevation = 0x7f08075a;
	}

	public static final class styleable {
		public static final int[] RecyclerView = {
				android.R.attr.orientation, android.R.attr.descendantFocusability, 0x7f0300c9, 0x7f0300ca, 0x7f0300cb, 0x7f0300cc, 0x7f0300cd, 0x7f030123, 0x7f0301f3, 0x7f030225, 0x7f03022d
		};
		public static final int RecyclerView_android_descendantFocusability = 0x00000001;
		public static final int RecyclerView_android_orientation = 0x00000000;
		public static final int RecyclerView_fastScrollEnabled = 0x00000002;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000003;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000004;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000005;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000006;
		public static final int RecyclerView_layoutManager = 0x00000007;
		public static final int RecyclerView_reverseLayout = 0x00000008;
		public static final int RecyclerView_spanCount = 0x00000009;
		public static final int RecyclerView_stackFromEnd = 0x0000000a;

		public static final int[] crLayout = {
				0x7f0300b6, 0x7f030179, 0x7f03017a, 0x7f03017b, 0x7f03017c, 0x7f03017d
		};
		public static final int crLayout_empty_text = 0;
		public static final int crLayout_load_animator = 1;
		public static final int crLayout_load_completed_text = 2;
		public static final int crLayout_load_indeterminate_drawable = 3;
		public static final int crLayout_load_layout = 4;
		public static final int crLayout_load_text = 5;
	}
}
