/*
 * Stand-in for JavaView's class jv.number.PuInteger_IP, written from this project's calls:
 * the inspector of a whole number, as PuDouble_IP shows a real one.
 */
package jv.number;

public class PuInteger_IP extends PuDouble_IP {
}
