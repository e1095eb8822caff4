package javak.microedition.lcdui;

/**
 * The canvas stand-in of the fourth build; the same as Kalvaz.
 */
public abstract class k extends Kalvaz {
}
