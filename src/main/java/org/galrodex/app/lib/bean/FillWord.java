package org.galrodex.app.lib.bean;

/**
 * A word of a sentence-ordering question: the right word for the place, the word filled in, and
 * the state of the chip (0 empty place, 1 filled place, 2 option to choose, 3 option used).
 */
public class FillWord {
    public int id;
    public String word;
    public String fillWord;
    public int state;
    /**
     * 1 when the word filled in is wrong.
     */
    public int isError;
    public boolean showResultColor;
}
