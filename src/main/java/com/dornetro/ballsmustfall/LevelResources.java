/*
 * Maps 62 names, level_01 through level_62, each to the drawable resource id of the same name, one
 * public static final int per level. The class holds no other state and has no methods, and every
 * field is assigned once when the class loads. The names follow the same two-digit, zero-padded
 * pattern that LevelItemAdapter builds from a level number before it looks up a preview image by
 * name.
 */
package com.dornetro.ballsmustfall;

/**
 * Resource ids of the level preview drawables.
 */
public final class LevelResources {
	/**
	 * Level numbers below 10 take a leading zero: the format level_%1$02d turns 1 into level_01,
	 * which matches this constant rather than a level_1.
	 */
	public static final int level_01 = R.drawable.level_01;
	public static final int level_02 = R.drawable.level_02;
	public static final int level_03 = R.drawable.level_03;
	public static final int level_04 = R.drawable.level_04;
	public static final int level_05 = R.drawable.level_05;
	public static final int level_06 = R.drawable.level_06;
	public static final int level_07 = R.drawable.level_07;
	public static final int level_08 = R.drawable.level_08;
	public static final int level_09 = R.drawable.level_09;
	/**
	 * From 10 upward the number already fills both digits, so level 10 formats to level_10 with no
	 * padding added.
	 */
	public static final int level_10 = R.drawable.level_10;
	public static final int level_11 = R.drawable.level_11;
	public static final int level_12 = R.drawable.level_12;
	public static final int level_13 = R.drawable.level_13;
	public static final int level_14 = R.drawable.level_14;
	public static final int level_15 = R.drawable.level_15;
	public static final int level_16 = R.drawable.level_16;
	public static final int level_17 = R.drawable.level_17;
	public static final int level_18 = R.drawable.level_18;
	public static final int level_19 = R.drawable.level_19;
	public static final int level_20 = R.drawable.level_20;
	public static final int level_21 = R.drawable.level_21;
	public static final int level_22 = R.drawable.level_22;
	public static final int level_23 = R.drawable.level_23;
	public static final int level_24 = R.drawable.level_24;
	public static final int level_25 = R.drawable.level_25;
	public static final int level_26 = R.drawable.level_26;
	public static final int level_27 = R.drawable.level_27;
	public static final int level_28 = R.drawable.level_28;
	public static final int level_29 = R.drawable.level_29;
	public static final int level_30 = R.drawable.level_30;
	public static final int level_31 = R.drawable.level_31;
	public static final int level_32 = R.drawable.level_32;
	public static final int level_33 = R.drawable.level_33;
	public static final int level_34 = R.drawable.level_34;
	public static final int level_35 = R.drawable.level_35;
	public static final int level_36 = R.drawable.level_36;
	public static final int level_37 = R.drawable.level_37;
	public static final int level_38 = R.drawable.level_38;
	public static final int level_39 = R.drawable.level_39;
	public static final int level_40 = R.drawable.level_40;
	public static final int level_41 = R.drawable.level_41;
	public static final int level_42 = R.drawable.level_42;
	public static final int level_43 = R.drawable.level_43;
	public static final int level_44 = R.drawable.level_44;
	public static final int level_45 = R.drawable.level_45;
	public static final int level_46 = R.drawable.level_46;
	public static final int level_47 = R.drawable.level_47;
	public static final int level_48 = R.drawable.level_48;
	public static final int level_49 = R.drawable.level_49;
	public static final int level_50 = R.drawable.level_50;
	public static final int level_51 = R.drawable.level_51;
	public static final int level_52 = R.drawable.level_52;
	public static final int level_53 = R.drawable.level_53;
	public static final int level_54 = R.drawable.level_54;
	public static final int level_55 = R.drawable.level_55;
	public static final int level_56 = R.drawable.level_56;
	public static final int level_57 = R.drawable.level_57;
	public static final int level_58 = R.drawable.level_58;
	public static final int level_59 = R.drawable.level_59;
	public static final int level_60 = R.drawable.level_60;
	public static final int level_61 = R.drawable.level_61;
	/**
	 * This is the highest constant here: level 62 formats to level_62, while level 63 would
	 * produce a name that has no constant in this class.
	 */
	public static final int level_62 = R.drawable.level_62;
}
