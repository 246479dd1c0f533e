package me.bakumon.library;

public final class R {
	public static final class anim {
		public static final int bulletin_item_enter = 0x7f01000d;
		public static final int bulletin_item_leave = 0x7f01000e;
	}

	public static final class attr {
		public static final int bulletinEnterAnim = 0x7f030051;
		public static final int bulletinInterval = 0x7f030052;
		public static final int bulletinLeaveAnim = 0x7f030053;
	}

	public static final class drawable {
		public static final int icon_notice = 0x7f0700f2;
		public static final int simple_item_shape_bg = 0x7f0701b8;
	}

	public static final class id {
		public static final int iv_image = 0x7f080782;
		public static final int tv_content = 0x7f080eec;
	}

	public static final class layout {
		public static final int simple_item = 0x7f0a0267;
	}

	public static final class string {
		public static final int app_name = 0x7f0e0033;
	}

	public static final class styleable {
		public static final int[] BulletinView = {
				0x7f030051, 0x7f030052, 0x7f030053
		};
		public static final int BulletinView_bulletinEnterAnim = 0x00000000;
		public static final int BulletinView_bulletinInterval = 0x00000001;
		public static final int BulletinView_bulletinLeaveAnim = 0x00000002;
	}
}
