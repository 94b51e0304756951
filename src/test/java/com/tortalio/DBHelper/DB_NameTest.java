/*
 * Checks that selectZodiacCharacter returns one flat list that alternates each sign's name with
 * its starting letters.
 */
package com.tortalio.DBHelper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DB_NameTest
{
    @Test
    public void zodiacCharactersAreTheNameAndCharactersOfEverySign()
    {
        List<String> characters = new DB_Name(RuntimeEnvironment.getApplication()).selectZodiacCharacter();
        // 24 entries are 12 signs times 2: even indexes hold names and odd indexes hold letters,
        // so index 22 and 23 are the last pair.
        assertEquals(24, characters.size());
        assertEquals("Aries", characters.get(0));
        assertEquals("A, L, E", characters.get(1));
        assertEquals("Pisces", characters.get(22));
        assertEquals("D, Ch, Z, Th", characters.get(23));
    }
}
