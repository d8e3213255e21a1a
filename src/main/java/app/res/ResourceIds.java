/*
 * Holds fixed tables of integer ids and the positions that address single entries in them; there
 * are no methods, so nothing is computed at run time. Each int array is built once, when the class
 * is first initialized, and each int constant is a literal. A position constant means something
 * only together with the array it indexes, so the order of ids inside an array and the constant
 * values must change together. Every array lists its ids in ascending numeric order, and the same
 * id often recurs in several arrays at different positions.
 */
package app.res;

// Attribute id sets for styled views and the indices of single attributes within those sets.
public abstract class ResourceIds
{
	/**
	 * Holds 29 ids, so valid positions run from 0 to 28. The final modifier fixes only the array
	 * reference: an element can still be overwritten, and every reader would then see the new
	 * value. The run 2130903302 to 2130903307 sits here at positions 3 to 8 but at positions 5 to
	 * 10 in B7, so a position taken from one array never carries over to another.
	 */
	public static final int[] a = new int[]
	{
		2130903111,
		2130903118,
		2130903119,
		2130903302,
		2130903303,
		2130903304,
		2130903305,
		2130903306,
		2130903307,
		2130903400,
		2130903429,
		2130903430,
		2130903454,
		2130903545,
		2130903552,
		2130903558,
		2130903559,
		2130903562,
		2130903581,
		2130903599,
		2130903721,
		2130903901,
		2130903948,
		2130903956,
		2130903957,
		2130904082,
		2130904085,
		2130904192,
		2130904202
	};
	/**
	 * Holds one id, so 0 is its only valid position; the same id 16842931 also opens K1 and o2.
	 */
	public static final int[] b = new int[]
	{
		16842931
	};
	/**
	 * The single id 16843071 recurs elsewhere at other positions: 0 in b0, 11 in F1 and I1, 16 in
	 * G1 and 3 in C7.
	 */
	public static final int[] c = new int[]
	{
		16843071
	};
	/**
	 * Has no elements at all, so a loop over it runs zero times and any index read on it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] d = new int[]
	{
		
	};
	/**
	 * Six ids that all appear in a as well, at shifted positions: 2130903545 is position 3 here
	 * but 13 in a, and 2130904202 is 5 here but 28 in a.
	 */
	public static final int[] e = new int[]
	{
		2130903111,
		2130903118,
		2130903262,
		2130903545,
		2130904085,
		2130904202
	};
	public static final int[] f = new int[]
	{
		2130903475,
		2130903587
	};
	/**
	 * Eight ids; its first id, 16842994, is position 1 in both v5 and Q7, so that one id sits at
	 * position 0 here and at 1 there.
	 */
	public static final int[] g = new int[]
	{
		16842994,
		2130903170,
		2130903171,
		2130903709,
		2130903710,
		2130903897,
		2130904037,
		2130904039
	};
	/**
	 * Contains exactly the same six ids in the same order as p5, so a position that fits one fits
	 * the other only while both arrays are kept identical.
	 */
	public static final int[] h = new int[]
	{
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	/**
	 * Its last id, 16843161, is the first id of j and the only id of q5.
	 */
	public static final int[] i = new int[]
	{
		16842960,
		16843161
	};
	public static final int[] j = new int[]
	{
		16843161,
		16843849,
		16843850,
		16843851
	};
	/**
	 * Eight ids; 2130903454 sits at position 3 here, but at position 12 in a and 1 in L and M.
	 */
	public static final int[] k = new int[]
	{
		16842964,
		16843919,
		16844096,
		2130903454,
		2130903476,
		2130903699,
		2130903700,
		2130904076
	};
	/**
	 * The four ids skip 2130904072, which instead appears in r3 at position 9.
	 */
	public static final int[] t = new int[]
	{
		2130904070,
		2130904071,
		2130904073,
		2130904074
	};
	public static final int[] u = new int[]
	{
		2130903696,
		2130903697
	};
	public static final int[] x = new int[]
	{
		16843033,
		2130904061,
		2130904189,
		2130904191
	};
	/**
	 * Four ids; its first, 16843074, also appears in s5 at position 2.
	 */
	public static final int[] y = new int[]
	{
		16843074,
		2130904185,
		2130904186,
		2130904187
	};
	/**
	 * Seven ids opening with 16842804, which is also position 0 in A, d0, O3, x7 and C7.
	 */
	public static final int[] z = new int[]
	{
		16842804,
		16843117,
		16843118,
		16843119,
		16843120,
		16843666,
		16843667
	};
	/**
	 * Holds 22 ids, positions 0 to 21. Four of them recur in X5 with different positions:
	 * 2130903523 is at 16 here and 12 there, and 2130904161 is at 21 here and 15 there.
	 */
	public static final int[] A = new int[]
	{
		16842804,
		2130903105,
		2130903106,
		2130903107,
		2130903108,
		2130903109,
		2130903438,
		2130903439,
		2130903440,
		2130903441,
		2130903443,
		2130903444,
		2130903445,
		2130903446,
		2130903457,
		2130903501,
		2130903523,
		2130903532,
		2130903622,
		2130903702,
		2130904127,
		2130904161
	};
	/**
	 * The largest array, with 127 ids at positions 0 to 126. After two low ids comes a long run
	 * from 2130903043 upward that skips 2130903056; that skipped id appears in W3. Every position
	 * constant in the file, the largest being 62, stays within this length.
	 */
	public static final int[] B = new int[]
	{
		16842839,
		16842926,
		2130903043,
		2130903044,
		2130903045,
		2130903046,
		2130903047,
		2130903048,
		2130903049,
		2130903050,
		2130903051,
		2130903052,
		2130903053,
		2130903054,
		2130903055,
		2130903057,
		2130903058,
		2130903059,
		2130903060,
		2130903061,
		2130903062,
		2130903063,
		2130903064,
		2130903065,
		2130903066,
		2130903067,
		2130903068,
		2130903069,
		2130903070,
		2130903071,
		2130903072,
		2130903073,
		2130903074,
		2130903075,
		2130903080,
		2130903083,
		2130903084,
		2130903085,
		2130903086,
		2130903104,
		2130903146,
		2130903163,
		2130903164,
		2130903165,
		2130903166,
		2130903167,
		2130903173,
		2130903174,
		2130903210,
		2130903219,
		2130903270,
		2130903271,
		2130903272,
		2130903273,
		2130903274,
		2130903275,
		2130903276,
		2130903283,
		2130903284,
		2130903291,
		2130903317,
		2130903426,
		2130903427,
		2130903428,
		2130903431,
		2130903433,
		2130903448,
		2130903449,
		2130903451,
		2130903452,
		2130903453,
		2130903558,
		2130903575,
		2130903705,
		2130903706,
		2130903707,
		2130903708,
		2130903711,
		2130903712,
		2130903713,
		2130903714,
		2130903715,
		2130903716,
		2130903717,
		2130903718,
		2130903719,
		2130903924,
		2130903925,
		2130903926,
		2130903947,
		2130903949,
		2130903964,
		2130903966,
		2130903967,
		2130903968,
		2130903995,
		2130903998,
		2130903999,
		2130904000,
		2130904049,
		2130904050,
		2130904094,
		2130904138,
		2130904140,
		2130904141,
		2130904142,
		2130904144,
		2130904145,
		2130904146,
		2130904147,
		2130904155,
		2130904156,
		2130904204,
		2130904205,
		2130904207,
		2130904208,
		2130904247,
		2130904261,
		2130904262,
		2130904263,
		2130904264,
		2130904265,
		2130904266,
		2130904267,
		2130904268,
		2130904269,
		2130904270
	};
	public static final int[] C = new int[]
	{
		2130903112,
		2130903122,
		2130903124,
		2130903560,
		2130903785,
		2130903906,
		2130904246
	};
	/**
	 * Nine ids, positions 0 to 8.
	 */
	public static final int[] K = new int[]
	{
		16843065,
		2130903550,
		2130903582,
		2130903870,
		2130904030,
		2130904032,
		2130904215,
		2130904218,
		2130904220
	};
	/**
	 * Eleven ids. Its last three, 2130903918, 2130903920 and 2130903921 at positions 8 to 10, make
	 * up the whole of g2 at positions 0 to 2.
	 */
	public static final int[] L = new int[]
	{
		2130903120,
		2130903454,
		2130903487,
		2130903488,
		2130903489,
		2130903490,
		2130903491,
		2130903553,
		2130903918,
		2130903920,
		2130903921
	};
	/**
	 * Twelve ids. Positions 0 and 1 hold the same two ids as positions 0 and 1 of L, so only those
	 * two positions agree between the arrays.
	 */
	public static final int[] M = new int[]
	{
		2130903120,
		2130903454,
		2130903591,
		2130903594,
		2130903596,
		2130903597,
		2130903600,
		2130903612,
		2130903613,
		2130903614,
		2130903621,
		2130903867
	};
	/**
	 * Thirteen ids. It ends with the pair 2130904004 and 2130904007 at positions 11 and 12, the
	 * same pair that forms all of H3.
	 */
	public static final int[] N = new int[]
	{
		16843840,
		2130903120,
		2130903133,
		2130903134,
		2130903135,
		2130903136,
		2130903137,
		2130903139,
		2130903140,
		2130903141,
		2130903539,
		2130904004,
		2130904007
	};
	public static final int[] a0 = new int[]
	{
		2130903087
	};
	/**
	 * Thirteen ids. From position 8 it holds 2130903308, 309, 311, 312 and 314, while G4 also
	 * holds 310 and 313 among them; so 2130903311 is position 10 here but 3 in G4.
	 */
	public static final int[] b0 = new int[]
	{
		16843071,
		16843072,
		2130903188,
		2130903189,
		2130903190,
		2130903192,
		2130903193,
		2130903194,
		2130903308,
		2130903309,
		2130903311,
		2130903312,
		2130903314
	};
	/**
	 * Holds 42 ids, positions 0 to 41; like N, it ends with the pair found in H3, here at
	 * positions 37 and 38.
	 */
	public static final int[] d0 = new int[]
	{
		16842804,
		16842901,
		16842904,
		16842923,
		16843039,
		16843087,
		16843237,
		2130903213,
		2130903214,
		2130903217,
		2130903218,
		2130903220,
		2130903221,
		2130903222,
		2130903224,
		2130903225,
		2130903226,
		2130903227,
		2130903228,
		2130903229,
		2130903230,
		2130903235,
		2130903236,
		2130903237,
		2130903239,
		2130903255,
		2130903256,
		2130903257,
		2130903258,
		2130903259,
		2130903260,
		2130903261,
		2130903466,
		2130903551,
		2130903563,
		2130903567,
		2130903979,
		2130904004,
		2130904007,
		2130904034,
		2130904157,
		2130904166
	};
	/**
	 * Seven ids; it ends with 2130904001, 2130904040 and 2130904041, and T2 holds the first and
	 * last of these without the middle one.
	 */
	public static final int[] S0 = new int[]
	{
		2130903212,
		2130903231,
		2130903232,
		2130903233,
		2130904001,
		2130904040,
		2130904041
	};
	public static final int[] a1 = new int[]
	{
		2130903583,
		2130903585,
		2130903586
	};
	public static final int[] b1 = new int[]
	{
		2130903251,
		2130903254
	};
	/**
	 * Three ids; 2130903777 at position 1 is the only id of k4.
	 */
	public static final int[] e1 = new int[]
	{
		2130903252,
		2130903777,
		2130904002
	};
	/**
	 * Seventeen ids, with the consecutive run 2130903478 to 2130903484 filling positions 3 to 9.
	 */
	public static final int[] i1 = new int[]
	{
		2130903266,
		2130903267,
		2130903315,
		2130903478,
		2130903479,
		2130903480,
		2130903481,
		2130903482,
		2130903483,
		2130903484,
		2130903788,
		2130903990,
		2130903992,
		2130904077,
		2130904192,
		2130904193,
		2130904203
	};
	public static final int[] A1 = new int[]
	{
		2130903634,
		2130903635
	};
	/**
	 * Five ids; its first, 16843173, also opens e2.
	 */
	public static final int[] D1 = new int[]
	{
		16843173,
		16843551,
		16844359,
		2130903088,
		2130903618
	};
	/**
	 * Four ids; 2130903175 at position 2 also opens both B3 and E3.
	 */
	public static final int[] E1 = new int[]
	{
		16843015,
		2130903168,
		2130903175,
		2130903176
	};
	/**
	 * Holds 124 ids, positions 0 to 123. Positions 0 to 12 match I1, but I1 then inserts two ids,
	 * so 16843551 is position 13 here and 15 there.
	 */
	public static final int[] F1 = new int[]
	{
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130903093,
		2130903094,
		2130903128,
		2130903129,
		2130903130,
		2130903206,
		2130903297,
		2130903298,
		2130903437,
		2130903503,
		2130903504,
		2130903505,
		2130903506,
		2130903507,
		2130903508,
		2130903509,
		2130903510,
		2130903511,
		2130903512,
		2130903513,
		2130903514,
		2130903515,
		2130903517,
		2130903518,
		2130903519,
		2130903520,
		2130903521,
		2130903541,
		2130903636,
		2130903637,
		2130903638,
		2130903639,
		2130903640,
		2130903641,
		2130903642,
		2130903643,
		2130903644,
		2130903645,
		2130903646,
		2130903647,
		2130903648,
		2130903649,
		2130903650,
		2130903651,
		2130903652,
		2130903653,
		2130903654,
		2130903655,
		2130903656,
		2130903657,
		2130903658,
		2130903659,
		2130903660,
		2130903661,
		2130903662,
		2130903663,
		2130903664,
		2130903665,
		2130903666,
		2130903667,
		2130903668,
		2130903669,
		2130903670,
		2130903671,
		2130903672,
		2130903673,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903694,
		2130903698,
		2130903891,
		2130903892,
		2130903932,
		2130903939,
		2130903945,
		2130903958,
		2130903959,
		2130903960,
		2130904223,
		2130904225,
		2130904227,
		2130904252
	};
	/**
	 * Holds 115 ids. Its opening id matches F1 and I1, but from position 1 it diverges (16842965
	 * here, 16842960 there), so nothing after position 0 can be shared with those arrays.
	 */
	public static final int[] G1 = new int[]
	{
		16842948,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842972,
		16842996,
		16842997,
		16842998,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843699,
		16843700,
		16843701,
		16843702,
		16843840,
		16844091,
		16844092,
		2130903128,
		2130903129,
		2130903130,
		2130903206,
		2130903243,
		2130903244,
		2130903245,
		2130903246,
		2130903247,
		2130903294,
		2130903297,
		2130903298,
		2130903503,
		2130903504,
		2130903505,
		2130903506,
		2130903507,
		2130903508,
		2130903509,
		2130903510,
		2130903511,
		2130903512,
		2130903513,
		2130903514,
		2130903515,
		2130903517,
		2130903518,
		2130903519,
		2130903520,
		2130903521,
		2130903541,
		2130903628,
		2130903636,
		2130903637,
		2130903638,
		2130903639,
		2130903640,
		2130903641,
		2130903642,
		2130903643,
		2130903644,
		2130903645,
		2130903646,
		2130903647,
		2130903648,
		2130903649,
		2130903650,
		2130903651,
		2130903652,
		2130903653,
		2130903654,
		2130903655,
		2130903656,
		2130903657,
		2130903658,
		2130903659,
		2130903660,
		2130903661,
		2130903662,
		2130903663,
		2130903664,
		2130903665,
		2130903666,
		2130903667,
		2130903668,
		2130903669,
		2130903670,
		2130903671,
		2130903672,
		2130903673,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903694,
		2130903695,
		2130903698
	};
	public static final int[] H1 = new int[]
	{
		2130903300,
		2130903944
	};
	/**
	 * Holds 122 ids. Compared with F1 it adds 16843189, 16843190, 2130903293 and 2130903425, and
	 * lacks 2130903654 and 2130903677, so the offset between matching ids in the two arrays
	 * changes several times along the array.
	 */
	public static final int[] I1 = new int[]
	{
		16842948,
		16842960,
		16842972,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843189,
		16843190,
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843701,
		16843702,
		16843770,
		16843840,
		2130903093,
		2130903094,
		2130903128,
		2130903129,
		2130903130,
		2130903206,
		2130903293,
		2130903297,
		2130903298,
		2130903425,
		2130903437,
		2130903503,
		2130903504,
		2130903505,
		2130903506,
		2130903507,
		2130903508,
		2130903509,
		2130903510,
		2130903511,
		2130903512,
		2130903513,
		2130903514,
		2130903515,
		2130903517,
		2130903518,
		2130903519,
		2130903520,
		2130903521,
		2130903541,
		2130903636,
		2130903637,
		2130903638,
		2130903639,
		2130903640,
		2130903641,
		2130903642,
		2130903643,
		2130903644,
		2130903645,
		2130903646,
		2130903647,
		2130903648,
		2130903649,
		2130903650,
		2130903651,
		2130903652,
		2130903653,
		2130903655,
		2130903656,
		2130903657,
		2130903658,
		2130903659,
		2130903660,
		2130903661,
		2130903662,
		2130903663,
		2130903664,
		2130903665,
		2130903666,
		2130903667,
		2130903668,
		2130903669,
		2130903670,
		2130903671,
		2130903672,
		2130903673,
		2130903674,
		2130903675,
		2130903676,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903694,
		2130903698,
		2130903891,
		2130903892,
		2130903932,
		2130903939,
		2130903945,
		2130903960,
		2130904225,
		2130904227
	};
	public static final int[] J1 = new int[]
	{
		2130903617,
		2130904075
	};
	/**
	 * Seven ids, beginning with 16842931, the only id of b.
	 */
	public static final int[] K1 = new int[]
	{
		16842931,
		2130903631,
		2130903632,
		2130903633,
		2130903682,
		2130903692,
		2130903693
	};
	/**
	 * Eleven ids. The run from 2130903394 skips 2130903400, which appears in a at position 9, so
	 * 2130903401 is position 7 here rather than 8.
	 */
	public static final int[] L1 = new int[]
	{
		2130903102,
		2130903394,
		2130903395,
		2130903396,
		2130903397,
		2130903398,
		2130903399,
		2130903401,
		2130903402,
		2130903403,
		2130903868
	};
	public static final int[] M1 = new int[]
	{
		2130903100,
		2130903101,
		2130903127,
		2130903269,
		2130903442,
		2130903538,
		2130904048,
		2130904173
	};
	public static final int[] N1 = new int[]
	{
		2130903265,
		2130903454,
		2130903485,
		2130903551,
		2130904034,
		2130904038
	};
	/**
	 * Two ids; S1 holds only the first, so position 0 agrees between them and position 1 exists
	 * only here.
	 */
	public static final int[] O1 = new int[]
	{
		2130903131,
		2130903132
	};
	/**
	 * Seventeen ids, positions 0 to 16; like N and d0, it holds 2130904004 and 2130904007 side by
	 * side, here at 13 and 14.
	 */
	public static final int[] R1 = new int[]
	{
		16842766,
		2130903120,
		2130903121,
		2130903145,
		2130903454,
		2130903466,
		2130903492,
		2130903493,
		2130903551,
		2130903561,
		2130903787,
		2130903954,
		2130903979,
		2130904004,
		2130904007,
		2130904034,
		2130904242
	};
	public static final int[] S1 = new int[]
	{
		2130903131
	};
	public static final int[] U1 = new int[]
	{
		2130903608,
		2130903703
	};
	/**
	 * Seven consecutive ids, 2130903524 to 2130903530, at positions 0 to 6.
	 */
	public static final int[] X1 = new int[]
	{
		2130903524,
		2130903525,
		2130903526,
		2130903527,
		2130903528,
		2130903529,
		2130903530
	};
	/**
	 * Ten ids: five from the low range, then five from the high range beginning at position 5.
	 */
	public static final int[] Y1 = new int[]
	{
		16844082,
		16844083,
		16844095,
		16844143,
		16844144,
		2130903522,
		2130903531,
		2130903532,
		2130903533,
		2130904232
	};
	public static final int[] Z1 = new int[]
	{
		16843017,
		16843264,
		2130903534
	};
	/**
	 * Twelve ids, all from the low range, positions 0 to 11.
	 */
	public static final int[] d2 = new int[]
	{
		16843165,
		16843166,
		16843169,
		16843170,
		16843171,
		16843172,
		16843265,
		16843275,
		16844048,
		16844049,
		16844050,
		16844051
	};
	public static final int[] e2 = new int[]
	{
		16843173,
		16844052
	};
	/**
	 * Fourteen ids, with the consecutive run 2130903576 to 2130903579 at positions 5 to 8.
	 */
	public static final int[] f2 = new int[]
	{
		2130903090,
		2130903142,
		2130903162,
		2130903316,
		2130903336,
		2130903576,
		2130903577,
		2130903578,
		2130903579,
		2130903916,
		2130903981,
		2130903982,
		2130903983,
		2130904254
	};
	/**
	 * Three ids that equal the last three of L, so position 0 here corresponds to position 8
	 * there.
	 */
	public static final int[] g2 = new int[]
	{
		2130903918,
		2130903920,
		2130903921
	};
	/**
	 * Nineteen ids. Positions 1 to 11 equal positions 0 to 10 of K7, so an id such as 16843552 is
	 * at 1 here and 0 there.
	 */
	public static final int[] h2 = new int[]
	{
		16843551,
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903393,
		2130903537,
		2130903891,
		2130903893,
		2130904223,
		2130904225,
		2130904227
	};
	/**
	 * Holds 21 ids. The first 16 match k2 exactly, but the tails are offset by one: position 16 is
	 * 2130904256 here and 2130904255 in k2, and position 20 (2130904260) exists only here.
	 */
	public static final int[] i2 = new int[]
	{
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903393,
		2130903537,
		2130903891,
		2130903893,
		2130904225,
		2130904227,
		2130904256,
		2130904257,
		2130904258,
		2130904259,
		2130904260
	};
	public static final int[] j2 = new int[]
	{
		2130903393,
		2130903437,
		2130903537,
		2130903615,
		2130903893,
		2130903932,
		2130903934,
		2130903935,
		2130903936,
		2130903937,
		2130904042,
		2130904225
	};
	/**
	 * Same length and the same first 16 ids as i2, ending at 2130904259 instead of 2130904260.
	 */
	public static final int[] k2 = new int[]
	{
		16843551,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130903393,
		2130903537,
		2130903891,
		2130903893,
		2130904225,
		2130904227,
		2130904255,
		2130904256,
		2130904257,
		2130904258,
		2130904259
	};
	public static final int[] l2 = new int[]
	{
		2130903537,
		2130903893,
		2130903894,
		2130903895,
		2130903908,
		2130903910,
		2130903911,
		2130904229,
		2130904230,
		2130904231,
		2130904249,
		2130904250,
		2130904251
	};
	/**
	 * Holds 76 ids, positions 0 to 75; it starts with 16842948 like F1, G1 and I1 but soon differs
	 * from each of them.
	 */
	public static final int[] m2 = new int[]
	{
		16842948,
		16842996,
		16842997,
		16842999,
		16843000,
		16843001,
		16843002,
		16843701,
		16843702,
		2130903128,
		2130903129,
		2130903130,
		2130903206,
		2130903297,
		2130903298,
		2130903541,
		2130903636,
		2130903637,
		2130903638,
		2130903639,
		2130903640,
		2130903641,
		2130903642,
		2130903643,
		2130903644,
		2130903645,
		2130903646,
		2130903647,
		2130903648,
		2130903649,
		2130903650,
		2130903651,
		2130903652,
		2130903653,
		2130903654,
		2130903655,
		2130903656,
		2130903657,
		2130903658,
		2130903659,
		2130903660,
		2130903661,
		2130903662,
		2130903663,
		2130903664,
		2130903665,
		2130903666,
		2130903667,
		2130903668,
		2130903669,
		2130903671,
		2130903672,
		2130903673,
		2130903674,
		2130903675,
		2130903676,
		2130903677,
		2130903678,
		2130903679,
		2130903680,
		2130903681,
		2130903683,
		2130903684,
		2130903685,
		2130903686,
		2130903687,
		2130903688,
		2130903689,
		2130903690,
		2130903691,
		2130903694,
		2130903698,
		2130903786,
		2130903790,
		2130903869,
		2130903873
	};
	/**
	 * Nine ids; 16842948, which opens F1, G1, I1, m2 and q4, sits here at position 1.
	 */
	public static final int[] n2 = new int[]
	{
		16842927,
		16842948,
		16843046,
		16843047,
		16843048,
		2130903430,
		2130903432,
		2130903866,
		2130904033
	};
	public static final int[] o2 = new int[]
	{
		16842931,
		16842996,
		16842997,
		16843137
	};
	public static final int[] p2 = new int[]
	{
		2130903580,
		2130903584
	};
	public static final int[] q2 = new int[]
	{
		16843436,
		16843437
	};
	/**
	 * Four consecutive ids, 2130903113 to 2130903116, at positions 0 to 3.
	 */
	public static final int[] r2 = new int[]
	{
		2130903113,
		2130903114,
		2130903115,
		2130903116
	};
	/**
	 * Five consecutive ids, 2130903754 to 2130903758.
	 */
	public static final int[] w2 = new int[]
	{
		2130903754,
		2130903755,
		2130903756,
		2130903757,
		2130903758
	};
	/**
	 * The single id 16843296 is also position 2 in u4.
	 */
	public static final int[] x2 = new int[]
	{
		16843296
	};
	/**
	 * Holds 21 ids. Positions 1 to 4 match positions 0 to 3 of g3, and 2130903324 at position 8 is
	 * the id missing from the run in v4.
	 */
	public static final int[] z2 = new int[]
	{
		16842964,
		16843191,
		16843192,
		16843193,
		16843194,
		16843237,
		2130903120,
		2130903121,
		2130903324,
		2130903454,
		2130903562,
		2130903564,
		2130903565,
		2130903566,
		2130903568,
		2130903569,
		2130903979,
		2130904004,
		2130904007,
		2130904078,
		2130904079
	};
	public static final int[] T2 = new int[]
	{
		2130903211,
		2130904001,
		2130904041
	};
	/**
	 * Ten ids, with the run 2130903416 to 2130903419 at positions 1 to 4.
	 */
	public static final int[] X2 = new int[]
	{
		16843277,
		2130903416,
		2130903417,
		2130903418,
		2130903419,
		2130903905,
		2130903965,
		2130904272,
		2130904273,
		2130904274
	};
	/**
	 * Ten ids; its first four, 16843191 to 16843194, are positions 1 to 4 of z2.
	 */
	public static final int[] g3 = new int[]
	{
		16843191,
		16843192,
		16843193,
		16843194,
		2130903592,
		2130903601,
		2130903602,
		2130903609,
		2130903610,
		2130903614
	};
	/**
	 * Twelve ids; 2130904072 at position 9 is the id that t skips.
	 */
	public static final int[] r3 = new int[]
	{
		16843237,
		2130903191,
		2130903213,
		2130903215,
		2130903216,
		2130903217,
		2130903979,
		2130904004,
		2130904007,
		2130904072,
		2130904078,
		2130904079
	};
	/**
	 * Holds the same two ids in the same order as E3, so the two arrays can be read with the same
	 * positions only while they stay identical.
	 */
	public static final int[] B3 = new int[]
	{
		2130903175,
		2130904243
	};
	public static final int[] E3 = new int[]
	{
		2130903175,
		2130904243
	};
	public static final int[] H3 = new int[]
	{
		2130904004,
		2130904007
	};
	/**
	 * Three ids that differ from O3 only at position 0 (16843958 here, 16842804 there); positions
	 * 1 and 2 agree.
	 */
	public static final int[] K3 = new int[]
	{
		16843958,
		16844159,
		2130903702
	};
	public static final int[] O3 = new int[]
	{
		16842804,
		16844159,
		2130903702
	};
	public static final int[] S3 = new int[]
	{
		2130903253,
		2130903616
	};
	public static final int[] T3 = new int[]
	{
		2130903900
	};
	public static final int[] V3 = new int[]
	{
		16842766,
		16842960,
		16843156,
		16843230,
		16843231,
		16843232
	};
	/**
	 * Holds 23 ids, positions 0 to 22; 2130903056 at position 13 is the id missing from the long
	 * run in B.
	 */
	public static final int[] W3 = new int[]
	{
		16842754,
		16842766,
		16842960,
		16843014,
		16843156,
		16843230,
		16843231,
		16843233,
		16843234,
		16843235,
		16843236,
		16843237,
		16843375,
		2130903056,
		2130903076,
		2130903078,
		2130903089,
		2130903301,
		2130903568,
		2130903569,
		2130903907,
		2130904031,
		2130904210
	};
	public static final int[] X3 = new int[]
	{
		16842926,
		16843052,
		16843053,
		16843054,
		16843055,
		16843056,
		16843057,
		2130903953,
		2130904080
	};
	/**
	 * Six consecutive ids, 2130903874 to 2130903879.
	 */
	public static final int[] Y3 = new int[]
	{
		2130903874,
		2130903875,
		2130903876,
		2130903877,
		2130903878,
		2130903879
	};
	public static final int[] Z3 = new int[]
	{
		2130903093,
		2130903094,
		2130903437,
		2130903890,
		2130903892,
		2130903932,
		2130903958,
		2130903959,
		2130903960,
		2130904225
	};
	public static final int[] a4 = new int[]
	{
		2130903909,
		2130903912
	};
	public static final int[] b4 = new int[]
	{
		2130903098,
		2130903392,
		2130903628,
		2130903880,
		2130903891,
		2130904035
	};
	public static final int[] c4 = new int[]
	{
		2130903420,
		2130903629
	};
	public static final int[] d4 = new int[]
	{
		2130904124,
		2130904125,
		2130904126
	};
	/**
	 * Holds 23 ids, positions 0 to 22, ending with the same 2130904004 and 2130904007 pair as N,
	 * d0 and R1.
	 */
	public static final int[] e4 = new int[]
	{
		16842964,
		16842973,
		16843039,
		2130903454,
		2130903544,
		2130903591,
		2130903593,
		2130903595,
		2130903596,
		2130903597,
		2130903598,
		2130903601,
		2130903602,
		2130903603,
		2130903604,
		2130903605,
		2130903606,
		2130903607,
		2130903611,
		2130903614,
		2130903867,
		2130904004,
		2130904007
	};
	public static final int[] f4 = new int[]
	{
		2130903250,
		2130904123
	};
	/**
	 * Nineteen ids, with the consecutive run 2130904056 to 2130904060 at positions 11 to 15.
	 */
	public static final int[] g4 = new int[]
	{
		2130903103,
		2130903434,
		2130903435,
		2130903436,
		2130903701,
		2130903782,
		2130903789,
		2130903896,
		2130903903,
		2130903914,
		2130903980,
		2130904056,
		2130904057,
		2130904058,
		2130904059,
		2130904060,
		2130904211,
		2130904212,
		2130904213
	};
	public static final int[] h4 = new int[]
	{
		16843126,
		16843465,
		2130903915
	};
	public static final int[] i4 = new int[]
	{
		2130904069
	};
	public static final int[] j4 = new int[]
	{
		16842972,
		16843551,
		2130903670,
		2130903891,
		2130904252
	};
	public static final int[] k4 = new int[]
	{
		2130903777
	};
	public static final int[] m4 = new int[]
	{
		2130903871,
		2130904245
	};
	public static final int[] p4 = new int[]
	{
		2130903917,
		2130903923
	};
	/**
	 * Twelve ids, with the run 2130903494 to 2130903498 at positions 3 to 7.
	 */
	public static final int[] q4 = new int[]
	{
		16842948,
		16842987,
		16842993,
		2130903494,
		2130903495,
		2130903496,
		2130903497,
		2130903498,
		2130903630,
		2130903978,
		2130904047,
		2130904062
	};
	public static final int[] r4 = new int[]
	{
		2130903588
	};
	public static final int[] s4 = new int[]
	{
		2130903138
	};
	/**
	 * Seventeen ids; the low-range ids fill positions 0 to 3 and the high-range ids start at
	 * position 4.
	 */
	public static final int[] u4 = new int[]
	{
		16842970,
		16843039,
		16843296,
		16843364,
		2130903255,
		2130903292,
		2130903421,
		2130903540,
		2130903570,
		2130903627,
		2130903961,
		2130903962,
		2130903993,
		2130903994,
		2130904081,
		2130904089,
		2130904253
	};
	/**
	 * Ten ids from 2130903319 to 2130903329, skipping 2130903324, so 2130903325 is position 5
	 * rather than 6.
	 */
	public static final int[] v4 = new int[]
	{
		2130903319,
		2130903320,
		2130903321,
		2130903322,
		2130903323,
		2130903325,
		2130903326,
		2130903327,
		2130903328,
		2130903329
	};
	/**
	 * Eleven ids; positions 0 to 6 hold the consecutive run 2130903308 to 2130903314, five of
	 * which also appear in b0.
	 */
	public static final int[] G4 = new int[]
	{
		2130903308,
		2130903309,
		2130903310,
		2130903311,
		2130903312,
		2130903313,
		2130903314,
		2130904004,
		2130904007,
		2130904078,
		2130904079
	};
	/**
	 * Holds 22 ids, positions 0 to 21.
	 */
	public static final int[] H4 = new int[]
	{
		16842766,
		16842788,
		16843078,
		16843486,
		16843487,
		2130903542,
		2130903543,
		2130903619,
		2130903620,
		2130904174,
		2130904175,
		2130904176,
		2130904177,
		2130904178,
		2130904182,
		2130904183,
		2130904184,
		2130904188,
		2130904215,
		2130904216,
		2130904217,
		2130904219
	};
	public static final int[] d5 = new int[]
	{
		2130904044,
		2130904045,
		2130904046
	};
	public static final int[] e5 = new int[]
	{
		16843039,
		2130903077,
		2130903095,
		2130903117,
		2130903120,
		2130903121,
		2130903454,
		2130903783
	};
	public static final int[] n5 = new int[]
	{
		16842930,
		16843126,
		16843131,
		16843362,
		2130903948
	};
	public static final int[] o5 = new int[]
	{
		16842960,
		2130903299
	};
	/**
	 * Identical in content and order to h; the two arrays are kept as separate objects, so writing
	 * an element of one does not change the other.
	 */
	public static final int[] p5 = new int[]
	{
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	public static final int[] q5 = new int[]
	{
		16843161
	};
	public static final int[] r5 = new int[]
	{
		2130903422
	};
	public static final int[] s5 = new int[]
	{
		16843044,
		16843045,
		16843074,
		2130904036,
		2130904055,
		2130904092,
		2130904093,
		2130904095,
		2130904179,
		2130904180,
		2130904181,
		2130904214,
		2130904221,
		2130904222
	};
	/**
	 * The single id 2130904243 is position 1 in both B3 and E3.
	 */
	public static final int[] t5 = new int[]
	{
		2130904243
	};
	public static final int[] v5 = new int[]
	{
		16842754,
		16842994,
		16843087
	};
	/**
	 * Holds 26 ids, running from 2130904096 to 2130904122 with only 2130904119 absent; from
	 * 2130904120 on, each id sits one position lower than a gap-free count would give.
	 */
	public static final int[] w5 = new int[]
	{
		2130904096,
		2130904097,
		2130904098,
		2130904099,
		2130904100,
		2130904101,
		2130904102,
		2130904103,
		2130904104,
		2130904105,
		2130904106,
		2130904107,
		2130904108,
		2130904109,
		2130904110,
		2130904111,
		2130904112,
		2130904113,
		2130904114,
		2130904115,
		2130904116,
		2130904117,
		2130904118,
		2130904120,
		2130904121,
		2130904122
	};
	/**
	 * Sixteen ids; its last four also close A, at different positions there.
	 */
	public static final int[] X5 = new int[]
	{
		16842901,
		16842902,
		16842903,
		16842904,
		16842906,
		16842907,
		16843105,
		16843106,
		16843107,
		16843108,
		16843692,
		16844165,
		2130903523,
		2130903532,
		2130904127,
		2130904161
	};
	public static final int[] l6 = new int[]
	{
		2130904159
	};
	/**
	 * Holds 63 ids, positions 0 to 62, which is exactly enough for the largest position constant
	 * in the file, w7 = 62.
	 */
	public static final int[] n6 = new int[]
	{
		16842766,
		16842906,
		16843088,
		2130903151,
		2130903152,
		2130903153,
		2130903154,
		2130903155,
		2130903156,
		2130903157,
		2130903158,
		2130903159,
		2130903160,
		2130903161,
		2130903330,
		2130903331,
		2130903332,
		2130903333,
		2130903334,
		2130903335,
		2130903458,
		2130903459,
		2130903460,
		2130903461,
		2130903462,
		2130903463,
		2130903468,
		2130903469,
		2130903470,
		2130903471,
		2130903472,
		2130903473,
		2130903474,
		2130903477,
		2130903546,
		2130903547,
		2130903548,
		2130903549,
		2130903554,
		2130903555,
		2130903556,
		2130903557,
		2130903927,
		2130903928,
		2130903929,
		2130903930,
		2130903931,
		2130903941,
		2130903942,
		2130903943,
		2130903950,
		2130903951,
		2130903952,
		2130904004,
		2130904007,
		2130904064,
		2130904065,
		2130904066,
		2130904067,
		2130904068,
		2130904086,
		2130904087,
		2130904088
	};
	public static final int[] x7 = new int[]
	{
		16842804,
		2130903464,
		2130903465
	};
	/**
	 * Holds 30 ids, positions 0 to 29; the run 2130903302 to 2130903307 sits at positions 5 to 10.
	 */
	public static final int[] B7 = new int[]
	{
		16842927,
		16843072,
		2130903169,
		2130903263,
		2130903264,
		2130903302,
		2130903303,
		2130903304,
		2130903305,
		2130903306,
		2130903307,
		2130903721,
		2130903722,
		2130903784,
		2130903867,
		2130903898,
		2130903899,
		2130903948,
		2130904082,
		2130904083,
		2130904084,
		2130904192,
		2130904194,
		2130904195,
		2130904196,
		2130904197,
		2130904198,
		2130904199,
		2130904200,
		2130904201
	};
	public static final int[] C7 = new int[]
	{
		16842804,
		16842965,
		16842998,
		16843071,
		16843072,
		16843087,
		2130903120
	};
	/**
	 * Twelve ids: nine consecutive low ids from 16843552, then 16843770, 16843840 and 2130904223.
	 */
	public static final int[] K7 = new int[]
	{
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
		2130904223
	};
	public static final int[] L7 = new int[]
	{
		16842960,
		2130903110,
		2130903295,
		2130903296,
		2130903450,
		2130903629,
		2130903889,
		2130903932,
		2130904063,
		2130904224,
		2130904226
	};
	/**
	 * Five ids; its first, 2130903299, is position 1 in o5.
	 */
	public static final int[] M7 = new int[]
	{
		2130903299,
		2130903974,
		2130903975,
		2130903976,
		2130903977
	};
	public static final int[] N7 = new int[]
	{
		16842752,
		16842970,
		2130903919,
		2130903922,
		2130904171
	};
	public static final int[] O7 = new int[]
	{
		16842964,
		2130903120,
		2130903121
	};
	/**
	 * The single id 16842948 is also position 0 in F1, G1, I1, m2 and q4.
	 */
	public static final int[] P7 = new int[]
	{
		16842948
	};
	public static final int[] Q7 = new int[]
	{
		16842960,
		16842994,
		16842995
	};
	/**
	 * Position constants start here. Each is a compile-time constant, so the Java compiler copies
	 * its value into every class that uses it; after a value changes here, those classes keep the
	 * old number until they are recompiled. No declaration in this file links a constant to a
	 * particular array, so each use has to pair the constant with the array it was chosen for.
	 */
	public static final int A0 = 23;
	public static final int A2 = 0;
	public static final int A3 = 11;
	public static final int A4 = 4;
	public static final int A5 = 3;
	public static final int A6 = 12;
	public static final int A7 = 2;
	public static final int B0 = 24;
	public static final int B1 = 0;
	public static final int B2 = 1;
	public static final int B4 = 5;
	public static final int B5 = 4;
	public static final int B6 = 13;
	public static final int C0 = 25;
	public static final int C1 = 1;
	public static final int C2 = 2;
	public static final int C3 = 0;
	public static final int C4 = 6;
	public static final int C5 = 5;
	public static final int C6 = 14;
	/**
	 * Many different names share the value 0 (and likewise 1, 2 and so on), so equal values do not
	 * imply that the constants belong to the same array.
	 */
	public static final int D = 0;
	public static final int D0 = 26;
	public static final int D2 = 3;
	public static final int D3 = 1;
	public static final int D4 = 7;
	public static final int D5 = 6;
	public static final int D6 = 15;
	public static final int D7 = 0;
	public static final int E = 1;
	public static final int E0 = 27;
	public static final int E2 = 4;
	public static final int E4 = 8;
	public static final int E5 = 7;
	public static final int E6 = 16;
	public static final int E7 = 1;
	public static final int F = 2;
	public static final int F0 = 28;
	public static final int F2 = 5;
	public static final int F3 = 0;
	public static final int F4 = 9;
	public static final int F5 = 8;
	public static final int F6 = 17;
	public static final int F7 = 2;
	public static final int G = 3;
	public static final int G0 = 29;
	public static final int G2 = 6;
	public static final int G3 = 1;
	public static final int G5 = 9;
	public static final int G6 = 18;
	public static final int G7 = 3;
	public static final int H = 4;
	public static final int H0 = 30;
	public static final int H2 = 7;
	public static final int H5 = 10;
	public static final int H6 = 19;
	public static final int H7 = 4;
	public static final int I = 5;
	public static final int I0 = 31;
	public static final int I2 = 8;
	public static final int I3 = 0;
	public static final int I4 = 0;
	public static final int I5 = 11;
	public static final int I6 = 20;
	public static final int I7 = 5;
	public static final int J = 6;
	public static final int J0 = 32;
	public static final int J2 = 9;
	public static final int J3 = 1;
	public static final int J4 = 2;
	public static final int J5 = 12;
	public static final int J6 = 21;
	public static final int J7 = 6;
	public static final int K0 = 33;
	public static final int K2 = 10;
	public static final int K4 = 3;
	public static final int K5 = 13;
	public static final int K6 = 22;
	public static final int L0 = 34;
	public static final int L2 = 11;
	public static final int L3 = 0;
	public static final int L4 = 4;
	public static final int L5 = 14;
	public static final int L6 = 23;
	public static final int M0 = 35;
	public static final int M2 = 12;
	public static final int M3 = 1;
	public static final int M4 = 5;
	public static final int M5 = 15;
	public static final int M6 = 24;
	public static final int N0 = 36;
	public static final int N2 = 13;
	public static final int N3 = 2;
	public static final int N4 = 6;
	public static final int N5 = 16;
	public static final int N6 = 25;
	public static final int O = 0;
	public static final int O0 = 37;
	public static final int O2 = 14;
	public static final int O4 = 7;
	public static final int O5 = 17;
	public static final int O6 = 26;
	public static final int P = 1;
	public static final int P0 = 39;
	public static final int P1 = 0;
	public static final int P2 = 15;
	public static final int P3 = 0;
	public static final int P4 = 8;
	public static final int P5 = 18;
	public static final int P6 = 27;
	public static final int Q = 2;
	public static final int Q0 = 40;
	public static final int Q1 = 1;
	public static final int Q2 = 16;
	public static final int Q3 = 1;
	public static final int Q4 = 9;
	public static final int Q5 = 19;
	public static final int Q6 = 28;
	public static final int R = 3;
	public static final int R0 = 41;
	public static final int R2 = 19;
	public static final int R3 = 2;
	public static final int R4 = 10;
	public static final int R5 = 20;
	public static final int R6 = 29;
	public static final int S = 4;
	public static final int S2 = 20;
	public static final int S4 = 11;
	public static final int S5 = 21;
	public static final int S6 = 30;
	public static final int T = 5;
	public static final int T0 = 0;
	public static final int T1 = 0;
	public static final int T4 = 12;
	public static final int T5 = 22;
	public static final int T6 = 31;
	public static final int U = 6;
	public static final int U0 = 1;
	public static final int U2 = 0;
	public static final int U3 = 0;
	public static final int U4 = 13;
	public static final int U5 = 23;
	public static final int U6 = 32;
	public static final int V = 7;
	public static final int V0 = 2;
	public static final int V1 = 0;
	public static final int V2 = 1;
	public static final int V4 = 14;
	public static final int V5 = 24;
	public static final int V6 = 33;
	public static final int W = 8;
	public static final int W0 = 3;
	public static final int W1 = 1;
	public static final int W2 = 2;
	public static final int W4 = 15;
	public static final int W5 = 25;
	public static final int W6 = 34;
	public static final int X = 9;
	public static final int X0 = 4;
	public static final int X4 = 16;
	public static final int X6 = 35;
	public static final int Y = 10;
	public static final int Y0 = 5;
	public static final int Y2 = 1;
	public static final int Y4 = 17;
	public static final int Y5 = 0;
	public static final int Y6 = 36;
	public static final int Z = 11;
	public static final int Z0 = 6;
	public static final int Z2 = 2;
	public static final int Z4 = 18;
	public static final int Z5 = 1;
	public static final int Z6 = 37;
	public static final int a2 = 0;
	public static final int a3 = 3;
	public static final int a5 = 19;
	public static final int a6 = 2;
	public static final int a7 = 38;
	public static final int b2 = 1;
	public static final int b3 = 4;
	public static final int b5 = 20;
	public static final int b6 = 3;
	public static final int b7 = 39;
	public static final int c0 = 3;
	public static final int c1 = 0;
	public static final int c2 = 2;
	public static final int c3 = 6;
	public static final int c5 = 21;
	public static final int c6 = 4;
	public static final int c7 = 40;
	public static final int d1 = 1;
	public static final int d3 = 7;
	public static final int d6 = 5;
	public static final int d7 = 41;
	public static final int e0 = 0;
	public static final int e3 = 8;
	public static final int e6 = 6;
	public static final int e7 = 42;
	public static final int f0 = 1;
	public static final int f1 = 0;
	public static final int f3 = 9;
	public static final int f5 = 0;
	public static final int f6 = 7;
	public static final int f7 = 43;
	public static final int g0 = 3;
	public static final int g1 = 1;
	public static final int g5 = 1;
	public static final int g6 = 8;
	public static final int g7 = 44;
	public static final int h0 = 4;
	public static final int h1 = 2;
	public static final int h3 = 0;
	public static final int h5 = 2;
	public static final int h6 = 9;
	public static final int h7 = 45;
	public static final int i0 = 5;
	public static final int i3 = 1;
	public static final int i5 = 3;
	public static final int i6 = 10;
	public static final int i7 = 46;
	public static final int j0 = 6;
	public static final int j1 = 0;
	public static final int j3 = 2;
	public static final int j5 = 4;
	public static final int j6 = 12;
	public static final int j7 = 47;
	public static final int k0 = 7;
	public static final int k1 = 1;
	public static final int k3 = 3;
	public static final int k5 = 5;
	public static final int k6 = 14;
	public static final int k7 = 48;
	public static final int l = 0;
	public static final int l0 = 8;
	public static final int l1 = 2;
	public static final int l3 = 4;
	public static final int l4 = 0;
	public static final int l5 = 6;
	public static final int l7 = 49;
	public static final int m = 1;
	public static final int m0 = 9;
	public static final int m1 = 3;
	public static final int m3 = 5;
	public static final int m5 = 7;
	public static final int m6 = 0;
	public static final int m7 = 50;
	public static final int n = 2;
	public static final int n0 = 10;
	public static final int n1 = 4;
	public static final int n3 = 6;
	public static final int n4 = 0;
	public static final int n7 = 51;
	public static final int o = 3;
	public static final int o0 = 11;
	public static final int o1 = 5;
	public static final int o3 = 7;
	public static final int o4 = 1;
	public static final int o6 = 0;
	public static final int o7 = 52;
	public static final int p = 4;
	public static final int p0 = 12;
	public static final int p1 = 6;
	public static final int p3 = 8;
	public static final int p6 = 1;
	/**
	 * Jumps from 52 to 55: no constant anywhere in the file has the value 53 or 54, so not every
	 * position has a name.
	 */
	public static final int p7 = 55;
	public static final int q = 5;
	public static final int q0 = 13;
	public static final int q1 = 7;
	public static final int q3 = 9;
	public static final int q6 = 2;
	public static final int q7 = 56;
	public static final int r = 6;
	public static final int r0 = 14;
	public static final int r1 = 8;
	public static final int r6 = 3;
	public static final int r7 = 57;
	public static final int s = 7;
	public static final int s0 = 15;
	public static final int s1 = 9;
	public static final int s2 = 0;
	public static final int s3 = 0;
	public static final int s6 = 4;
	public static final int s7 = 58;
	public static final int t0 = 16;
	public static final int t1 = 10;
	public static final int t2 = 1;
	public static final int t3 = 1;
	public static final int t4 = 0;
	public static final int t6 = 5;
	public static final int t7 = 59;
	public static final int u0 = 17;
	public static final int u1 = 11;
	public static final int u2 = 2;
	public static final int u3 = 2;
	public static final int u5 = 0;
	public static final int u6 = 6;
	public static final int u7 = 60;
	public static final int v = 0;
	public static final int v0 = 18;
	public static final int v1 = 12;
	public static final int v2 = 3;
	public static final int v3 = 3;
	public static final int v6 = 7;
	public static final int v7 = 61;
	public static final int w = 1;
	public static final int w0 = 19;
	public static final int w1 = 13;
	public static final int w3 = 4;
	public static final int w4 = 0;
	public static final int w6 = 8;
	/**
	 * The largest value in the file. It is in range only for an array with at least 63 ids, and
	 * only B, F1, G1, I1, m2 and n6 are that long.
	 */
	public static final int w7 = 62;
	public static final int x0 = 20;
	public static final int x1 = 14;
	public static final int x3 = 5;
	public static final int x4 = 1;
	public static final int x5 = 0;
	public static final int x6 = 9;
	public static final int y0 = 21;
	public static final int y1 = 15;
	public static final int y2 = 0;
	public static final int y3 = 6;
	public static final int y4 = 2;
	public static final int y5 = 1;
	public static final int y6 = 10;
	public static final int y7 = 0;
	public static final int z0 = 22;
	public static final int z1 = 16;
	public static final int z3 = 10;
	public static final int z4 = 3;
	public static final int z5 = 2;
	public static final int z6 = 11;
	public static final int z7 = 1;
}
