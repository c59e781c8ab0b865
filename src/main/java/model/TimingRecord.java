package model;

import java.util.ArrayList;

/**
 * One item of an ItemBatch; in a LocationAdapter list it heads the section of one month, with the
 * places visited in it.
 */
public class TimingRecord implements Media {
    /** Month of the section, 0 for January to 11 for December. */
    public int month;
    public ArrayList<String> locations;

    public int getMonth() {
        return month;
    }
}
