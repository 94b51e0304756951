/*
 * Holds one row of the Baby_Name table as filled by the DB_Name and DB_Favourite readers, with one
 * getter and one setter per column and no logic beyond field access.
 */
package com.tortalio.Bean;

public class Bean_Name {
    /**
     * The three ID fields are Strings, so the readers in DB_Name can store the "--" placeholder
     * when a column is NULL.
     */
    private String Name, Meaning, Gender, ZodiacID, ReligionID, NakshatraID;
    /**
     * The favourite queries treat IsFavourite 1 as a favourite, and deleteData resets 1 to 0.
     */
    private int NameID, Numerology, IsFavourite;
    private double Syllables;

    public String getGender() {
        return Gender;
    }

    public int getIsFavourite() {
        return IsFavourite;
    }

    /**
     * The accessor pair spelled getNakshtraID and setNakshtraID reads and writes the NakshatraID
     * field.
     */
    public String getNakshtraID() {
        return NakshatraID;
    }

    public String getName() {
        return Name;
    }

    public int getNameID() {
        return NameID;
    }

    public String getNameMeaning() {
        return Meaning;
    }

    public int getNumerology() {
        return Numerology;
    }

    public String getReligionID() {
        return ReligionID;
    }

    public double getSyllables() {
        return Syllables;
    }

    public String getZodiacID() {
        return ZodiacID;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setIsFavourite(int isFavourite) {
        IsFavourite = isFavourite;
    }

    public void setNakshtraID(String nakshtraID) {
        NakshatraID = nakshtraID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNameID(int nameID) {
        NameID = nameID;
    }

    public void setNameMeaning(String nameMeaning) {
        Meaning = nameMeaning;
    }

    public void setNumerology(int numerology) {
        Numerology = numerology;
    }

    public void setReligionID(String religionID) {
        ReligionID = religionID;
    }

    public void setSyllables(double syllables) {
        Syllables = syllables;
    }

    public void setZodiacID(String zodiacID) {
        ZodiacID = zodiacID;
    }
}
