/*
 * Holds one zodiac entry as a ZodiacName, a Character text and an int ID, exposed through plain
 * getters and setters with no checks.
 */
package com.tortalio.Bean;

public class Bean_Zodiac {
    private String Character, ZodiacName;
    /**
     * Unlike Bean_Name, the zodiac ID here is an int.
     */
    private int ZodiacID;

    public String getCharacter() {
        return Character;
    }

    public int getZodiacID() {
        return ZodiacID;
    }

    public String getZodiacName() {
        return ZodiacName;
    }

    public void setCharacter(String character) {
        Character = character;
    }

    public void setZodiacID(int zodiacID) {
        ZodiacID = zodiacID;
    }

    public void setZodiacName(String zodiacName) {
        ZodiacName = zodiacName;
    }
}
