// Stands in for Fragmentation's resource class: its two horizontal fragment animations, taken from the platform's anims.
package me.yokeyword.fragmentation;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int h_fragment_enter = android.R.anim.slide_in_left;
        public static final int h_fragment_exit = android.R.anim.slide_out_right;

        private anim() {
        }
    }
}
