/*
 * Holds one cached word translation in memory; toTable copies it into a new TranslationWordsTable
 * row for saving.
 */
package cn.com.garlevel.common.db.translation;

public class TranslationWord {
    public String word;
    public String phonetic;
    public String translation;
    public String explains;
    public String web;
    public String kPhonetic;
    public String sPhonetic;
    public int id;

    /**
     * The id field is not copied, so every table built here is new and save() inserts it. The
     * method is package-private for use by TranslationWordsDB.
     */
    TranslationWordsTable toTable() {
        TranslationWordsTable table = new TranslationWordsTable();
        table.setWord(word);
        table.setPhonetic(phonetic);
        table.setTranslation(translation);
        table.setExplains(explains);
        table.setWeb(web);
        table.setkPhonetic(kPhonetic);
        table.setsPhonetic(sPhonetic);
        return table;
    }
}
