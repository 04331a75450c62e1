/*
 * Plain holder filled field by field through the setters; the fields are public, stay null until
 * set, and take any text unchecked.
 */
package model;

/**
 * One scraped draw: the game (such as "6/42"), its combination and its date.
 */
public final class LottoResult {
    public String game;
    public String combination;
    public String date;

    public final void setGame(final String game) {
        this.game = game;
    }

    public final void setCombination(final String combination) {
        this.combination = combination;
    }

    public final void setDate(final String date) {
        this.date = date;
    }
}
