package com.evneto.abreaker;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int button_blue=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class id {
        public static final int cancel=0x7f050003;
        public static final int helloworld_gl_surfaceview=0x7f050005;
        public static final int message=0x7f050000;
        public static final int rate=0x7f050001;
        public static final int rateLater=0x7f050002;
        public static final int textField=0x7f050004;
    }
    public static final class layout {
        public static final int appirater=0x7f030000;
        public static final int helloworld_demo=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int app_name_free=0x7f040001;
        public static final int app_title=0x7f040002;
        public static final int days_before_reminding=0x7f040003;
        public static final int days_until_prompt=0x7f040004;
        public static final int launches_until_prompt=0x7f040005;
        public static final int market_url=0x7f040006;
        public static final int rate=0x7f040007;
        public static final int rate_cancel=0x7f040008;
        public static final int rate_later=0x7f040009;
        public static final int rate_message=0x7f04000a;
        public static final int rate_title=0x7f04000b;
        public static final int sig_events_until_prompt=0x7f04000c;
        public static final int test_mode=0x7f04000d;
    }
}
