package core;

// Resource identifiers; the styleable index fields point into the styleable attribute arrays.
public final class R {

    public static final class attr {
        public static final int attr_7f040484 = 2130969732;
        public static final int attr_7f0401b1 = 2130969009;
        public static final int attr_7f0403d9 = 2130969561;
        public static final int attr_7f04018b = 2130968971;
        public static final int attr_7f0403e2 = 2130969570;
        public static final int attr_7f0401ac = 2130969004;
        public static final int attr_7f0400ba = 2130968762;
        public static final int attr_7f0403e0 = 2130969568;
        public static final int attr_7f0403dc = 2130969564;
        public static final int attr_7f040483 = 2130969731;
        public static final int attr_7f0403de = 2130969566;
        public static final int attr_7f040416 = 2130969622;
        public static final int attr_7f0403e1 = 2130969569;
    }

    public static final class id {
        public static final int id_7f0a01ea = 2131362282;
        public static final int id_7f0a01f7 = 2131362295;
        public static final int id_7f0a014b = 2131362123;
        public static final int id_7f0a0228 = 2131362344;
        public static final int id_7f0a01e9 = 2131362281;
        public static final int id_7f0a01e8 = 2131362280;
        public static final int id_7f0a0229 = 2131362345;
        public static final int id_7f0a0269 = 2131362409;
        public static final int id_7f0a0244 = 2131362372;
    }

    public static final class integer {
        public static final int integer_7f0b0043 = 2131427395;
        public static final int integer_7f0b0042 = 2131427394;
    }

    public static final class layout {
        public static final int layout_7f0d003c = 2131558460;
        public static final int layout_7f0d009f = 2131558559;
        public static final int layout_7f0d00a7 = 2131558567;
        public static final int layout_7f0d00a9 = 2131558569;
    }

    public static final class drawable {
        public static final int drawable_7f0800ac = 2131230892;
    }

    public static final class style {
        public static final int style_7f140177 = 2132017527;
    }

    public static final class dimen {
        public static final int dimen_7f07061f = 2131166751;
        public static final int dimen_7f070620 = 2131166752;
    }

    public static final class string {
        public static final int string_7f1301a2 = 2131952034;
        public static final int string_7f130091 = 2131951761;
        public static final int string_7f130161 = 2131951969;
        public static final int string_7f130066 = 2131951718;
        public static final int string_7f13015a = 2131951962;
    }

    public static final class styleable {
        public static final int index3_1 = 3;
        public static final int index1_1 = 1;
        public static final int index4_1 = 4;
        public static final int index9_1 = 9;
        public static final int index5_1 = 5;
        public static final int index7_1 = 7;
        public static final int index2_1 = 2;
        public static final int index33 = 33;
        public static final int index29 = 29;
        public static final int index34 = 34;
        public static final int index4_2 = 4;
        public static final int index2_2 = 2;
        public static final int index8_1 = 8;
        public static final int index4_3 = 4;
        public static final int index7_2 = 7;
        public static final int index1_2 = 1;
        public static final int index2_3 = 2;
        public static final int index2_4 = 2;
        public static final int index3_2 = 3;
        public static final int index0_1 = 0;
        public static final int index2_5 = 2;
        public static final int index9_2 = 9;
        public static final int index2_6 = 2;
        public static final int index3_3 = 3;
        public static final int index1_3 = 1;
        public static final int index3_4 = 3;
        public static final int index0_2 = 0;
        public static final int index1_4 = 1;
        public static final int index6_1 = 6;
        public static final int index5_2 = 5;
        public static final int index5_3 = 5;
        public static final int index0_3 = 0;
        public static final int index0_4 = 0;
        public static final int index1_5 = 1;
        public static final int index0_5 = 0;
        public static final int index0_6 = 0;
        public static final int index17 = 17;
        public static final int index6_2 = 6;
        public static final int index3_5 = 3;
        public static final int index1_6 = 1;
        public static final int index5_4 = 5;
        public static final int[] attrs2_0101030e = {16843534, 2130969625};
        public static final int index1_7 = 1;
        public static final int index3_6 = 3;
        public static final int index16 = 16;
        public static final int index2_7 = 2;
        public static final int index2_8 = 2;
        public static final int index11_1 = 11;
        public static final int index1_8 = 1;
        public static final int index31 = 31;
        public static final int index1_9 = 1;
        public static final int index5_5 = 5;
        public static final int index3_7 = 3;
        public static final int index6_3 = 6;
        public static final int index10_1 = 10;
        public static final int index0_7 = 0;
        public static final int index30 = 30;
        public static final int index27 = 27;
        public static final int index4_4 = 4;
        public static final int index11_2 = 11;
        public static final int index0_8 = 0;
        public static final int index32 = 32;
        public static final int index3_8 = 3;
        public static final int index3_9 = 3;
        public static final int index0_9 = 0;
        public static final int index0_10 = 0;
        public static final int index1_10 = 1;
        public static final int index2_9 = 2;
        public static final int index13 = 13;
        public static final int index35 = 35;
        public static final int index2_10 = 2;
        public static final int index8_2 = 8;
        public static final int index6_4 = 6;
        public static final int index3_10 = 3;
        public static final int index2_11 = 2;
        public static final int index15 = 15;
        public static final int index3_11 = 3;
        public static final int index1_11 = 1;
        public static final int index8_3 = 8;
        public static final int index7_3 = 7;
        public static final int index4_5 = 4;
        public static final int index0_11 = 0;
        public static final int index8_4 = 8;
        public static final int index9_3 = 9;
        public static final int index10_2 = 10;
        public static final int index12 = 12;
        public static final int index5_6 = 5;
        public static final int index14 = 14;
        public static final int index20 = 20;
        public static final int index19 = 19;
        public static final int index4_6 = 4;
        public static final int index4_7 = 4;
        public static final int index18 = 18;
        public static final int index9_4 = 9;
        public static final int index7_4 = 7;
        public static final int index21 = 21;
        public static final int index22 = 22;
        public static final int index23 = 23;
        public static final int index26 = 26;
        public static final int index24 = 24;
        public static final int index25 = 25;
        public static final int index2_12 = 2;
        public static final int index6_5 = 6;
        public static final int index28 = 28;
        public static final int[] attrs6_010101ef = {16843247, 16843248, 16843249, 2130968975, 2130969727, 2130969728};
        public static final int[] attrs12_010101f2 = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968968, 2130968969, 2130968970, 2130968974, 2130969507, 2130969560};
        public static final int[] attrs1_7f040544 = {2130969924};
        public static final int[] attrs5_010100b2 = {16842930, 16843256, 2130969030, 2130969031, 2130969924};
        public static final int[] attrs4_010100b2 = {16842930, 16843256, 2130969030, 2130969031};
        public static final int[] attrs36_01010002 = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968623, 2130968625, 2130968962, 2130968965, 2130969016, 2130969018, 2130969129, 2130969199, 2130969204, 2130969233, 2130969263, 2130969277, 2130969521, 2130969548, 2130969624, 2130969642, 2130969662, 2130969726, 2130969861, 2130969943};
        public static final int[] attrs4_010100f2 = {16842994, 16843049, 16843050, 2130968624};
        public static final int[] attrs4_010100f2Alt = {16842994, 16843049, 16843050, 2130968624};
        public static final int[] attrs3_010101e7 = {16843239, 2130969227, 2130969522};
        public static final int[] attrs4_0101011f = {16843039, 16843040, 2130969432, 2130969436};
        public static final int[] attrs17_7f0400ba = {2130968762, 2130968971, 2130969004, 2130969009, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969622, 2130969731, 2130969732};
        public static final int[] attrs7_010100f2 = {16842994, 16843062, 2130968618, 2130969442, 2130969621, 2130969650, 2130969920};
        public static final int[] attrs10_010101ef = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968975, 2130969727, 2130969728, 2130969735, 2130969736};
        public static final int[] attrs10_010101efAlt = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968975, 2130969727, 2130969728, 2130969735, 2130969736};
    }
}
