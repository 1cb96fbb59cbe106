/*
 * Persists one decimal-text level value in a RecordStore for each emo/pack combination.
 * CDefine.emo (2 or 3) and CDefine.pack (55, 65, 66 or 77) pick the branch in every method; other
 * values write nothing, or make readRecords return null. LoadDefault seeds an empty store with -1
 * through saveData, saveData overwrites or appends record 1, and readRecords reads it back,
 * reporting "-1" when the store has no records. Each method opens its store into the static rs and
 * closes it in a finally block before returning.
 */
package Framework;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class CStoreRMS {
	/**
	 * Reassigned by every open, so it holds whichever store was opened last, closed again once
	 * that call returns.
	 */
	public static RecordStore rs;
	/**
	 * All eight ids are 1, the id a RecordStore gives the first record added, so every branch
	 * reads and writes that one record; each switch below matches only an id of 1.
	 */
	public static final int ID_CUR_LEVEL_IN_PACK_2EMO_55 = 1;
	public static final int ID_CUR_LEVEL_IN_PACK_2EMO_65 = 1;
	public static final int ID_CUR_LEVEL_IN_PACK_2EMO_66 = 1;
	public static final int ID_CUR_LEVEL_IN_PACK_2EMO_77 = 1;
	public static final int ID_CUR_LEVEL_IN_PACK_3EMO_55 = 1;
	public static final int ID_CUR_LEVEL_IN_PACK_3EMO_65 = 1;
	public static final int ID_CUR_LEVEL_IN_PACK_3EMO_66 = 1;
	public static final int ID_CUR_LEVEL_IN_PACK_3EMO_77 = 1;
	/**
	 * Stores the number as decimal text, so -1 becomes the two bytes of "-1"; readRecords hands
	 * those back as a String, not an int.
	 */
	public static byte[] toByte(int _data) {
		return String.valueOf(_data).getBytes();
	}
	/**
	 * Counts the records of recordStoreName, the store for the current emo/pack, and closes it;
	 * only when it is empty does saveData write -1 into it as the default level.
	 */
	public static void LoadDefault(String recordStoreName)
			throws RecordStoreException {
		// Opening with create set to true makes the store if absent, so a new store simply reports
		// zero records.
		rs = RecordStore.openRecordStore(recordStoreName, true);
		int numRecords;
		try {
			// The count is taken before closing; finally closes even if getNumRecords throws, and
			// saveData reopens the store on its own.
			numRecords = rs.getNumRecords();
		} finally {
			rs.closeRecordStore();
		}
			// The count comes from recordStoreName, but the default goes to the name hard-coded
			// for CDefine's emo and pack; the two refer to one store only when the caller passes
			// that name.
			if (CDefine.emo == 2) {
				if (CDefine.pack == 55) {
					// A store that already holds a record is left as it is, so a saved value is
					// not reset here.
					if (numRecords == 0) { // default
						saveData("AngryAndSmile2emo55v12",
								ID_CUR_LEVEL_IN_PACK_2EMO_55, toByte(-1)); // ID-1
					}
				} else if (CDefine.pack == 65) {
					if (numRecords == 0) { // default
						saveData("AngryAndSmile2emo65v12",
								ID_CUR_LEVEL_IN_PACK_2EMO_65, toByte(-1)); // ID-1
					}
				} else if (CDefine.pack == 66) {
					if (numRecords == 0) { // default
						saveData("AngryAndSmile2emo66v12",
								ID_CUR_LEVEL_IN_PACK_2EMO_66, toByte(-1)); // ID-1
					}
				} else if (CDefine.pack == 77) {
					if (numRecords == 0) { // default
						saveData("AngryAndSmile2emo77v12",
								ID_CUR_LEVEL_IN_PACK_2EMO_77, toByte(-1)); // ID-1
					}
				}
			} else if (CDefine.emo == 3) {
				if (CDefine.pack == 55) {
					if (numRecords == 0) { // default
						saveData("AngryAndSmile3emo55v12",
								ID_CUR_LEVEL_IN_PACK_3EMO_55, toByte(-1)); // ID-1
					}
				} else if (CDefine.pack == 65) {
					if (numRecords == 0) { // default
						saveData("AngryAndSmile3emo65v12",
								ID_CUR_LEVEL_IN_PACK_3EMO_65, toByte(-1)); // ID-1
					}
				} else if (CDefine.pack == 66) {
					if (numRecords == 0) { // default
						saveData("AngryAndSmile3emo66v12",
								ID_CUR_LEVEL_IN_PACK_3EMO_66, toByte(-1)); // ID-1
					}
				} else if (CDefine.pack == 77) {
					if (numRecords == 0) { // default
						saveData("AngryAndSmile3emo77v12",
								ID_CUR_LEVEL_IN_PACK_3EMO_77, toByte(-1)); // ID-1
					}
				}
			}
	}
	/**
	 * Writes content as record 1 of recordStoreName. The branch depends only on CDefine.emo and
	 * CDefine.pack; within it, a store with exactly one record has record 1 overwritten, and any
	 * other count gets content appended. An _id other than 1, or an emo/pack outside the branches,
	 * writes nothing but still opens, creates and closes the store.
	 */
	public static void saveData(String recordStoreName, int _id, byte[] content)
			throws RecordStoreException {
		rs = RecordStore.openRecordStore(recordStoreName, true);
		try {
			if (CDefine.emo == 2) {
				if (CDefine.pack == 55) {
					// Example: the first save after LoadDefault finds one record, the -1, and
					// overwrites it; a save into a store that was never seeded finds zero and
					// adds.
					if (rs.getNumRecords() == 1) {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_2EMO_55:
							rs.setRecord(ID_CUR_LEVEL_IN_PACK_2EMO_55, content,
									0, content.length); // ID-1
							break;
						}
					} else {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_2EMO_55:
							// On an empty store the added record receives id 1, the same id the
							// setRecord branches target.
							rs.addRecord(content, 0, content.length); // ID-1
							break;
						}
					}
				} else if (CDefine.pack == 65) {
					if (rs.getNumRecords() == 1) {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_2EMO_65:
							rs.setRecord(ID_CUR_LEVEL_IN_PACK_2EMO_65, content,
									0, content.length); // ID-1
							break;
						}
					} else {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_2EMO_65:
							rs.addRecord(content, 0, content.length); // ID-1
							break;
						}
					}
				} else if (CDefine.pack == 66) {
					if (rs.getNumRecords() == 1) {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_2EMO_66:
							rs.setRecord(ID_CUR_LEVEL_IN_PACK_2EMO_66, content,
									0, content.length); // ID-1
							break;
						}
					} else {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_2EMO_66:
							rs.addRecord(content, 0, content.length); // ID-1
							break;
						}
					}
				} else if (CDefine.pack == 77) {
					if (rs.getNumRecords() == 1) {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_2EMO_77:
							rs.setRecord(ID_CUR_LEVEL_IN_PACK_2EMO_77, content,
									0, content.length); // ID-1
							break;
						}
					} else {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_2EMO_77:
							rs.addRecord(content, 0, content.length); // ID-1
							break;
						}
					}
				}
			} else if (CDefine.emo == 3) {
				if (CDefine.pack == 55) {
					if (rs.getNumRecords() == 1) {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_3EMO_55:
							rs.setRecord(ID_CUR_LEVEL_IN_PACK_3EMO_55, content,
									0, content.length); // ID-1
							break;
						}
					} else {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_3EMO_55:
							rs.addRecord(content, 0, content.length); // ID-1
							break;
						}
					}
				} else if (CDefine.pack == 65) {
					if (rs.getNumRecords() == 1) {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_3EMO_65:
							rs.setRecord(ID_CUR_LEVEL_IN_PACK_3EMO_65, content,
									0, content.length); // ID-1
							break;
						}
					} else {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_3EMO_65:
							rs.addRecord(content, 0, content.length); // ID-1
							break;
						}
					}
				} else if (CDefine.pack == 66) {
					if (rs.getNumRecords() == 1) {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_3EMO_66:
							rs.setRecord(ID_CUR_LEVEL_IN_PACK_3EMO_66, content,
									0, content.length); // ID-1
							break;
						}
					} else {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_3EMO_66:
							rs.addRecord(content, 0, content.length); // ID-1
							break;
						}
					}
				} else if (CDefine.pack == 77) {
					if (rs.getNumRecords() == 1) {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_3EMO_77:
							rs.setRecord(ID_CUR_LEVEL_IN_PACK_3EMO_77, content,
									0, content.length); // ID-1
							break;
						}
					} else {
						switch (_id) {
						case ID_CUR_LEVEL_IN_PACK_3EMO_77:
							rs.addRecord(content, 0, content.length); // ID-1
							break;
						}
					}
				}
			}
		} finally {
			// Closed in finally so the store is released even when setRecord or addRecord throws.
			rs.closeRecordStore();
		}
	}
	/**
	 * Returns the text of record 1 for the current emo/pack, "-1" when the store is empty, and
	 * null when emo/pack match no branch or Id is not 1; the caller must parse the result. The
	 * store is created if absent, so a first run reads "-1" rather than failing.
	 */
	public static String readRecords(int Id) throws RecordStoreException {
		if (CDefine.emo == 2) {
			if (CDefine.pack == 55) {
				rs = RecordStore.openRecordStore("AngryAndSmile2emo55v12", true);
				try {
					// An empty store means nothing was saved yet; "-1" matches the default that
					// LoadDefault writes.
					if (rs.getNumRecords() == 0)// default
						return String.valueOf(-1);
					switch (Id) {
					case ID_CUR_LEVEL_IN_PACK_2EMO_55:
						// getRecord returns the bytes saveData stored, so toByte(5) comes back
						// here as "5".
						return new String(rs.getRecord(ID_CUR_LEVEL_IN_PACK_2EMO_55));
					}
				} finally {
					// Runs on every return path, including the early "-1".
					rs.closeRecordStore();
				}
			} else if (CDefine.pack == 65) {
				rs = RecordStore.openRecordStore("AngryAndSmile2emo65v12", true);
				try {
					if (rs.getNumRecords() == 0)// default
						return String.valueOf(-1);
					switch (Id) {
					case ID_CUR_LEVEL_IN_PACK_2EMO_65:
						return new String(rs.getRecord(ID_CUR_LEVEL_IN_PACK_2EMO_65));
					}
				} finally {
					rs.closeRecordStore();
				}
			} else if (CDefine.pack == 66) {
				rs = RecordStore.openRecordStore("AngryAndSmile2emo66v12",
						true);
				try {
					if (rs.getNumRecords() == 0)// default
						return String.valueOf(-1);
					switch (Id) {
					case ID_CUR_LEVEL_IN_PACK_2EMO_66:
						return new String(rs.getRecord(ID_CUR_LEVEL_IN_PACK_2EMO_66));
					}
				} finally {
					rs.closeRecordStore();
				}
			} else if (CDefine.pack == 77) {
				rs = RecordStore.openRecordStore("AngryAndSmile2emo77v12",
						true);
				try {
					if (rs.getNumRecords() == 0)// default
						return String.valueOf(-1);
					switch (Id) {
					case ID_CUR_LEVEL_IN_PACK_2EMO_77:
						return new String(rs.getRecord(ID_CUR_LEVEL_IN_PACK_2EMO_77));
					}
				} finally {
					rs.closeRecordStore();
				}
			}
		} else if (CDefine.emo == 3) {
			if (CDefine.pack == 55) {
				rs = RecordStore.openRecordStore("AngryAndSmile3emo55v12", true);
				try {
					if (rs.getNumRecords() == 0)// default
						return String.valueOf(-1);
					switch (Id) {
					case ID_CUR_LEVEL_IN_PACK_3EMO_55:
						return new String(rs.getRecord(ID_CUR_LEVEL_IN_PACK_3EMO_55));
					}
				} finally {
					rs.closeRecordStore();
				}
			} else if (CDefine.pack == 65) {
				rs = RecordStore.openRecordStore("AngryAndSmile3emo65v12", true);
				try {
					if (rs.getNumRecords() == 0)// default
						return String.valueOf(-1);
					switch (Id) {
					case ID_CUR_LEVEL_IN_PACK_3EMO_65:
						return new String(rs.getRecord(ID_CUR_LEVEL_IN_PACK_3EMO_65));
					}
				} finally {
					rs.closeRecordStore();
				}
			} else if (CDefine.pack == 66) {
				rs = RecordStore.openRecordStore("AngryAndSmile3emo66v12",
						true);
				try {
					if (rs.getNumRecords() == 0)// default
						return String.valueOf(-1);
					switch (Id) {
					case ID_CUR_LEVEL_IN_PACK_3EMO_66:
						return new String(rs.getRecord(ID_CUR_LEVEL_IN_PACK_3EMO_66));
					}
				} finally {
					rs.closeRecordStore();
				}
			} else if (CDefine.pack == 77) {
				rs = RecordStore.openRecordStore("AngryAndSmile3emo77v12",
						true);
				try {
					if (rs.getNumRecords() == 0)// default
						return String.valueOf(-1);
					switch (Id) {
					case ID_CUR_LEVEL_IN_PACK_3EMO_77:
						return new String(rs.getRecord(ID_CUR_LEVEL_IN_PACK_3EMO_77));
					}
				} finally {
					rs.closeRecordStore();
				}
			}
		}
		// Reached when emo/pack fit no branch or Id is not 1, after any store opened above has
		// been closed.
		return null;
	}
}
