/*
 * Defines int constants and int arrays: the constants are positions, and the arrays list ids in
 * strictly ascending order. Nothing in the code ties a given constant to a given array. That
 * pairing rests entirely on the reader of the constant, so a value such as 0 (shared by dozens of
 * constants) only has meaning next to the array it was numbered for. There are no methods, no
 * mutable fields of its own and no required call order. Every constant lies between 0 and 66, and
 * the arrays run from 1 to 67 entries.
 */
package app.ids;

/**
 * Styleable attribute id arrays and the index constants into them.
 */
public final class ResourceIds {

    /**
     * Constants with no digit suffix count A through M as 8 to 20, and the run restarts at 0 with
     * O, again with Lowb, with Lowf and with Lows. An index is only valid below its array's
     * length: 20 throws ArrayIndexOutOfBoundsException against the 3-entry styleableGroupa, but
     * fits styleableGroupr, whose 22 entries take indexes 0 to 21. Each value is a compile-time
     * constant, so it is copied into the class files of the code that reads it. Changing a value
     * here therefore reaches those callers only after they are recompiled too.
     */
    public static final int attrIdA = 8;
    /**
     * The suffix-0 values climb to 41 here (C0). Only styleableGroupN, with exactly 42 entries,
     * and styleableGroupS3, with 67, are long enough to take an index that large.
     */
    public static final int attrIdA0 = 39;
    /**
     * Positions within a run need not be consecutive. E1 is 16 and F1 is 19, so no constant in
     * this run names 17 or 18.
     */
    public static final int attrIdA1 = 12;
    public static final int attrIdA2 = 2;
    public static final int attrIdA3 = 24;
    /**
     * This suffix-4 run starts at 7 with Lowa4 and rises through Lowz4 (32) to A4 (33) and onward.
     * It is continued by the Lowa5 to Lowf5 values, so it spans most of the positions of the
     * largest array.
     */
    public static final int attrIdA4 = 33;
    public static final int attrIdB = 9;
    public static final int attrIdB0 = 40;
    public static final int attrIdB1 = 13;
    public static final int attrIdB2 = 3;
    public static final int attrIdB3 = 25;
    public static final int attrIdB4 = 34;
    public static final int attrIdC = 10;
    public static final int attrIdC0 = 41;
    public static final int attrIdC1 = 14;
    public static final int attrIdC2 = 4;
    public static final int attrIdC4 = 35;
    public static final int attrIdD = 11;
    public static final int attrIdD1 = 15;
    /**
     * The suffix-3 values restart at 0 here, so D3 and E0 share a value. They are still separate
     * positions for whichever arrays they are read against.
     */
    public static final int attrIdD3 = 0;
    public static final int attrIdD4 = 36;
    public static final int attrIdE = 12;
    /**
     * The suffix-0 run starts over at 0 six times: at E0, M0, P0, T0, W0 and Y0. Two constants
     * with equal values can therefore stand for entirely different entries.
     */
    public static final int attrIdE0 = 0;
    public static final int attrIdE1 = 16;
    /**
     * The suffix-2 run also begins at 0 and restarts often: G2, I2, Lowg2, Lowk2, Lown2, Lowq2,
     * Lowu2 and Lowy2 all hold 0 as well.
     */
    public static final int attrIdE2 = 0;
    public static final int attrIdE3 = 1;
    public static final int attrIdE4 = 37;
    public static final int attrIdF = 13;
    public static final int attrIdF0 = 1;
    public static final int attrIdF1 = 19;
    public static final int attrIdF3 = 2;
    public static final int attrIdF4 = 38;
    public static final int attrIdG = 14;
    public static final int attrIdG0 = 2;
    public static final int attrIdG1 = 20;
    public static final int attrIdG2 = 0;
    public static final int attrIdG3 = 3;
    public static final int attrIdG4 = 39;
    public static final int attrIdH = 15;
    public static final int attrIdH0 = 3;
    public static final int attrIdH3 = 4;
    public static final int attrIdH4 = 40;
    public static final int attrIdI = 16;
    public static final int attrIdI0 = 4;
    public static final int attrIdI1 = 0;
    public static final int attrIdI2 = 0;
    public static final int attrIdI3 = 5;
    public static final int attrIdI4 = 41;
    public static final int attrIdJ = 17;
    public static final int attrIdJ0 = 5;
    public static final int attrIdJ1 = 1;
    public static final int attrIdJ2 = 1;
    public static final int attrIdJ3 = 6;
    public static final int attrIdJ4 = 42;
    public static final int attrIdK = 18;
    public static final int attrIdK0 = 6;
    public static final int attrIdK1 = 2;
    public static final int attrIdK2 = 2;
    public static final int attrIdK3 = 7;
    public static final int attrIdK4 = 43;
    public static final int attrIdL = 19;
    public static final int attrIdL2 = 3;
    public static final int attrIdL3 = 8;
    public static final int attrIdL4 = 44;
    public static final int attrIdM = 20;
    public static final int attrIdM0 = 0;
    public static final int attrIdM1 = 1;
    public static final int attrIdM2 = 4;
    public static final int attrIdM3 = 9;
    public static final int attrIdM4 = 45;
    public static final int attrIdN0 = 1;
    public static final int attrIdN1 = 2;
    public static final int attrIdN2 = 5;
    public static final int attrIdN3 = 10;
    public static final int attrIdN4 = 46;
    /**
     * O begins a fresh count at 0 that runs through Z at 11. That makes twelve positions, and
     * styleableGroupe has exactly twelve entries (indexes 0 to 11).
     */
    public static final int attrIdO = 0;
    public static final int attrIdO1 = 3;
    public static final int attrIdO2 = 6;
    /**
     * The suffix-3 values step by two here: N3 is 10, O3 is 12 and P3 is 14. No constant in this
     * stretch names 11 or 13.
     */
    public static final int attrIdO3 = 12;
    public static final int attrIdO4 = 47;
    public static final int attrIdP = 1;
    public static final int attrIdP0 = 0;
    public static final int attrIdP1 = 4;
    public static final int attrIdP2 = 7;
    public static final int attrIdP3 = 14;
    public static final int attrIdP4 = 48;
    public static final int attrIdQ = 2;
    public static final int attrIdQ0 = 1;
    public static final int attrIdQ1 = 6;
    public static final int attrIdQ2 = 8;
    public static final int attrIdQ4 = 49;
    public static final int attrIdR = 3;
    public static final int attrIdR0 = 2;
    public static final int attrIdR1 = 7;
    public static final int attrIdR2 = 9;
    public static final int attrIdR3 = 0;
    public static final int attrIdR4 = 50;
    public static final int attrIdS = 4;
    public static final int attrIdS1 = 8;
    public static final int attrIdS4 = 51;
    public static final int attrIdT = 5;
    public static final int attrIdT0 = 0;
    public static final int attrIdT1 = 9;
    public static final int attrIdT2 = 0;
    public static final int attrIdT3 = 0;
    public static final int attrIdT4 = 52;
    public static final int attrIdU = 6;
    public static final int attrIdU0 = 1;
    public static final int attrIdU2 = 1;
    public static final int attrIdU3 = 1;
    public static final int attrIdU4 = 53;
    public static final int attrIdV = 7;
    public static final int attrIdV1 = 0;
    public static final int attrIdV2 = 2;
    public static final int attrIdV3 = 2;
    public static final int attrIdV4 = 54;
    public static final int attrIdW = 8;
    public static final int attrIdW0 = 0;
    public static final int attrIdW1 = 1;
    public static final int attrIdW2 = 3;
    public static final int attrIdW3 = 3;
    public static final int attrIdW4 = 55;
    public static final int attrIdX = 9;
    public static final int attrIdX1 = 2;
    public static final int attrIdX2 = 4;
    public static final int attrIdX3 = 4;
    public static final int attrIdX4 = 56;
    public static final int attrIdY = 10;
    public static final int attrIdY0 = 0;
    public static final int attrIdY1 = 3;
    public static final int attrIdY2 = 5;
    public static final int attrIdY3 = 5;
    /**
     * Y4 is 59 while X4 is 56, so positions 57 and 58 have no constant in this run.
     */
    public static final int attrIdY4 = 59;
    public static final int attrIdZ = 11;
    public static final int attrIdZ0 = 1;
    public static final int attrIdZ1 = 4;
    public static final int attrIdZ2 = 6;
    public static final int attrIdZ3 = 6;
    public static final int attrIdZ4 = 60;
    /**
     * Suffix-0 values pick up from 12 at Lowa0 and rise by one to 37 at Lowz0, then continue at 39
     * with A0. Position 38 has no constant in this run.
     */
    public static final int attrIdLowa0 = 12;
    public static final int attrIdLowa2 = 5;
    public static final int attrIdLowa3 = 7;
    public static final int attrIdLowa4 = 7;
    /**
     * Lowa5 at 61 takes over from Z4's 60 and counts up to 66 at Lowf5. 66 is the largest value in
     * the class: it is the last index of the 67-entry styleableGroupS3 and lies past the end of
     * every other array.
     */
    public static final int attrIdLowa5 = 61;
    public static final int attrIdLowb = 0;
    public static final int attrIdLowb0 = 13;
    public static final int attrIdLowb1 = 0;
    public static final int attrIdLowb2 = 6;
    public static final int attrIdLowb4 = 8;
    public static final int attrIdLowb5 = 62;
    public static final int attrIdLowc = 1;
    public static final int attrIdLowc0 = 14;
    public static final int attrIdLowc1 = 1;
    public static final int attrIdLowc2 = 7;
    public static final int attrIdLowc3 = 0;
    public static final int attrIdLowc4 = 9;
    public static final int attrIdLowc5 = 63;
    public static final int attrIdLowd = 2;
    public static final int attrIdLowd0 = 15;
    public static final int attrIdLowd1 = 2;
    public static final int attrIdLowd2 = 8;
    public static final int attrIdLowd3 = 1;
    public static final int attrIdLowd4 = 10;
    public static final int attrIdLowd5 = 64;
    public static final int attrIdLowe0 = 16;
    public static final int attrIdLowe2 = 9;
    public static final int attrIdLowe3 = 2;
    public static final int attrIdLowe4 = 11;
    public static final int attrIdLowe5 = 65;
    public static final int attrIdLowf = 0;
    public static final int attrIdLowf0 = 17;
    public static final int attrIdLowf1 = 0;
    public static final int attrIdLowf3 = 3;
    public static final int attrIdLowf4 = 12;
    public static final int attrIdLowf5 = 66;
    public static final int attrIdLowg = 1;
    public static final int attrIdLowg0 = 18;
    public static final int attrIdLowg1 = 1;
    public static final int attrIdLowg2 = 0;
    public static final int attrIdLowg3 = 4;
    public static final int attrIdLowg4 = 13;
    public static final int attrIdLowh = 2;
    public static final int attrIdLowh0 = 19;
    public static final int attrIdLowh1 = 2;
    public static final int attrIdLowh2 = 1;
    public static final int attrIdLowh3 = 5;
    public static final int attrIdLowh4 = 14;
    /**
     * The suffix-5 run starts over at 0 with Lowh5 right after Lowf5's 66, and goes on to 1 and 2.
     * A suffix therefore does not mark a single array.
     */
    public static final int attrIdLowh5 = 0;
    public static final int attrIdLowi = 3;
    public static final int attrIdLowi0 = 20;
    public static final int attrIdLowi1 = 3;
    public static final int attrIdLowi2 = 2;
    public static final int attrIdLowi3 = 6;
    public static final int attrIdLowi4 = 15;
    public static final int attrIdLowi5 = 1;
    public static final int attrIdLowj = 4;
    public static final int attrIdLowj0 = 21;
    public static final int attrIdLowj3 = 7;
    public static final int attrIdLowj4 = 16;
    public static final int attrIdLowj5 = 2;
    public static final int attrIdLowk = 5;
    public static final int attrIdLowk0 = 22;
    public static final int attrIdLowk1 = 0;
    public static final int attrIdLowk2 = 0;
    public static final int attrIdLowk3 = 8;
    public static final int attrIdLowk4 = 17;
    public static final int attrIdLowl = 6;
    public static final int attrIdLowl0 = 23;
    public static final int attrIdLowl1 = 1;
    public static final int attrIdLowl2 = 1;
    public static final int attrIdLowl3 = 9;
    public static final int attrIdLowl4 = 18;
    public static final int attrIdLowm = 7;
    public static final int attrIdLowm0 = 24;
    public static final int attrIdLowm1 = 2;
    public static final int attrIdLowm3 = 10;
    public static final int attrIdLowm4 = 19;
    public static final int attrIdLown = 8;
    public static final int attrIdLown0 = 25;
    public static final int attrIdLown2 = 0;
    public static final int attrIdLown3 = 11;
    public static final int attrIdLown4 = 20;
    public static final int attrIdLowo = 9;
    public static final int attrIdLowo0 = 26;
    public static final int attrIdLowo1 = 0;
    public static final int attrIdLowo2 = 1;
    public static final int attrIdLowo3 = 12;
    public static final int attrIdLowo4 = 21;
    public static final int attrIdLowp = 10;
    public static final int attrIdLowp0 = 27;
    public static final int attrIdLowp1 = 1;
    public static final int attrIdLowp3 = 13;
    public static final int attrIdLowp4 = 22;
    public static final int attrIdLowq = 11;
    public static final int attrIdLowq0 = 28;
    public static final int attrIdLowq1 = 2;
    public static final int attrIdLowq2 = 0;
    public static final int attrIdLowq3 = 14;
    public static final int attrIdLowq4 = 23;
    public static final int attrIdLowr0 = 29;
    public static final int attrIdLowr1 = 3;
    public static final int attrIdLowr2 = 1;
    public static final int attrIdLowr3 = 15;
    public static final int attrIdLowr4 = 24;
    public static final int attrIdLows = 0;
    public static final int attrIdLows0 = 30;
    public static final int attrIdLows1 = 4;
    public static final int attrIdLows2 = 2;
    public static final int attrIdLows3 = 16;
    public static final int attrIdLows4 = 25;
    public static final int attrIdLowt = 1;
    public static final int attrIdLowt0 = 31;
    public static final int attrIdLowt1 = 5;
    public static final int attrIdLowt3 = 17;
    public static final int attrIdLowt4 = 26;
    public static final int attrIdLowu = 2;
    public static final int attrIdLowu0 = 32;
    public static final int attrIdLowu1 = 6;
    public static final int attrIdLowu2 = 0;
    public static final int attrIdLowu3 = 18;
    public static final int attrIdLowu4 = 27;
    public static final int attrIdLowv = 3;
    public static final int attrIdLowv0 = 33;
    public static final int attrIdLowv1 = 7;
    public static final int attrIdLowv2 = 1;
    public static final int attrIdLowv3 = 19;
    public static final int attrIdLowv4 = 28;
    public static final int attrIdLoww = 4;
    public static final int attrIdLoww0 = 34;
    public static final int attrIdLoww1 = 8;
    public static final int attrIdLoww2 = 2;
    public static final int attrIdLoww3 = 20;
    public static final int attrIdLoww4 = 29;
    public static final int attrIdLowx = 5;
    public static final int attrIdLowx0 = 35;
    public static final int attrIdLowx1 = 9;
    public static final int attrIdLowx3 = 21;
    public static final int attrIdLowx4 = 30;
    public static final int attrIdLowy = 6;
    public static final int attrIdLowy0 = 36;
    public static final int attrIdLowy1 = 10;
    public static final int attrIdLowy2 = 0;
    public static final int attrIdLowy3 = 22;
    public static final int attrIdLowy4 = 31;
    public static final int attrIdLowz = 7;
    public static final int attrIdLowz0 = 37;
    public static final int attrIdLowz1 = 11;
    public static final int attrIdLowz2 = 1;
    public static final int attrIdLowz3 = 23;
    public static final int attrIdLowz4 = 32;
    /**
     * Each array is final only as a reference: its elements stay writable, and a write through any
     * holder changes the value every other reader sees. Entries are kept in strictly ascending
     * order. Inserting an entry shifts every later entry up one place, so any index constant
     * counted against that array would then point at a different entry.
     */
    public static final int[] styleableGroupa = { 2130969290, 2130969291, 2130969292, };
    public static final int[] styleableGroupe = { 2130968654, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969139, 2130969140, 2130969396, 2130969481, 2130969949, 2130969950, };
    /**
     * Ascending order puts the three much smaller ids first, at indexes 0 to 2, so the first of
     * the large-valued ids sits at index 3. The array holds 22 entries in all.
     */
    public static final int[] styleableGroupr = { 16843039, 16843040, 16843840, 2130968662, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968683, 2130968684, 2130968685, 2130969118, 2130969345, 2130969346, 2130969347, 2130969496, 2130969498, 2130969499, 2130969502, 2130969633, 2130969636, };
    /**
     * This array holds 42 entries, the first seven of them small-valued. The last index is 41, the
     * same value as attrIdC0.
     */
    public static final int[] styleableGroupN = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968751, 2130968752, 2130968756, 2130968757, 2130968759, 2130968760, 2130968761, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968774, 2130968775, 2130968776, 2130968778, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130969017, 2130969130, 2130969146, 2130969150, 2130969594, 2130969633, 2130969636, 2130969643, 2130969828, 2130969843, };
    /**
     * Seven entries. 2130969626 and 2130969652 here reappear in styleableGroupH1, but at indexes 1
     * and 2 instead of 4 and 6.
     */
    public static final int[] styleableGroupD0 = { 2130968750, 2130968770, 2130968771, 2130968772, 2130969626, 2130969651, 2130969652, };
    public static final int[] styleableGroupL0 = { 2130968789, 2130968792, };
    public static final int[] styleableGroupO0 = { 2130968790, 2130969383, 2130969627, };
    public static final int[] styleableGroupS0 = { 2130968675, 2130968676, };
    /**
     * The only entry equals the first entry of styleableGroupS0. With one entry, 0 is the only
     * index that is in range.
     */
    public static final int[] styleableGroupV0 = { 2130968675, };
    public static final int[] styleableGroupX0 = { 2130969204, 2130969301, };
    public static final int[] styleableGroupa1 = { 16843017, 16843264, 2130969108, };
    public static final int[] styleableGroupe1 = { 2130968655, 2130968656, 2130968657, 2130968658, };
    public static final int[] styleableGroupj1 = { 16843296, 2130969648, 2130969649, };
    public static final int[] styleableGroupn1 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968900, 2130969002, 2130969145, 2130969147, 2130969148, 2130969149, 2130969151, 2130969152, 2130969594, 2130969633, 2130969636, 2130969711, 2130969712, };
    /**
     * Three entries. The last two also sit in styleableGroupD0, so the same id is reached at index
     * 1 here and at index 4 there.
     */
    public static final int[] styleableGroupH1 = { 2130968749, 2130969626, 2130969652, };
    public static final int[] styleableGroupL1 = { 16843277, 2130968949, 2130968950, 2130968951, 2130968952, 2130969478, 2130969573, 2130969976, 2130969977, 2130969978, };
    public static final int[] styleableGroupU1 = { 16843191, 16843192, 16843193, 16843194, 2130969185, 2130969197, 2130969198, 2130969205, 2130969206, 2130969210, };
    public static final int[] styleableGroupf2 = { 2130968722, 2130968745, 2130969944, };
    /**
     * These are styleableGroupf2's entries without its middle one. The shared id 2130969944 is at
     * index 1 here but at index 2 in styleableGroupf2.
     */
    public static final int[] styleableGroupj2 = { 2130968722, 2130969944, };
    /**
     * The same two ids end styleableGroupr (indexes 20 and 21) and also appear in styleableGroupN
     * at 37 and 38, in styleableGroupn1 at 17 and 18, and in styleableGroupS3 at 57 and 58.
     */
    public static final int[] styleableGroupm2 = { 2130969633, 2130969636, };
    /**
     * Identical to styleableGroupt2 except for index 0. Indexes 1 and 2 hold the same two ids in
     * both arrays.
     */
    public static final int[] styleableGroupp2 = { 16843958, 16844159, 2130969298, };
    public static final int[] styleableGroupt2 = { 16842804, 16844159, 2130969298, };
    public static final int[] styleableGroupx2 = { 2130969323, 2130969325, 2130969471, 2130969721, 2130969871, };
    /**
     * Single-entry arrays, like this one and styleableGroupF2 below, accept only index 0.
     */
    public static final int[] styleableGroupD2 = { 2130969383, };
    public static final int[] styleableGroupF2 = { 2130968682, };
    public static final int[] styleableGroupH2 = { 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, };
    public static final int[] styleableGroupS2 = { 16843039, 2130968615, 2130968631, 2130968659, 2130968662, 2130968663, 2130969002, 2130969394, };
    /**
     * Entries rise by one from 2130969749 to 2130969770, so index i from 0 to 21 holds 2130969749
     * + i. After that the values skip: indexes 22 to 25 hold 2130969772, 2130969775, 2130969776
     * and 2130969777.
     */
    public static final int[] styleableGroupb3 = { 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969772, 2130969775, 2130969776, 2130969777, };
    /**
     * Sixteen entries. The twelve small-valued ids fill indexes 0 to 11, and the four large-valued
     * ones fill indexes 12 to 15.
     */
    public static final int[] styleableGroupC3 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969095, 2130969104, 2130969783, 2130969838, };
    public static final int[] styleableGroupQ3 = { 2130969833, };
    /**
     * The largest array, with 67 entries (indexes 0 to 66). The seven small-valued ids occupy 0 to
     * 6 and the large-valued ids start at index 7.
     */
    public static final int[] styleableGroupS3 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969031, 2130969125, 2130969126, 2130969127, 2130969128, 2130969133, 2130969134, 2130969135, 2130969136, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969524, 2130969525, 2130969526, 2130969537, 2130969538, 2130969539, 2130969633, 2130969636, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969725, 2130969726, 2130969727, };
    /**
     * Three entries. Its first id, 16842804, is also the first entry of styleableGroupN and
     * styleableGroupt2.
     */
    public static final int[] styleableGroupg5 = { 16842804, 2130969015, 2130969016, };
}
