/*
 * Turns a whole number of spacings plus the board and opening widths into a centre spacing, a
 * board count and an overlap.
 */
package com.zalvano.quickcalc.calculation;

public class PanellingCalculation {

    private final int boards;
    private final double underBoardWidth;
    private final double overBoardWidth;
    private final double totalWidth;

    public PanellingCalculation(int boards, double underBoardWidth, double overBoardWidth, double totalWidth) {
        this.boards = boards;
        this.underBoardWidth = underBoardWidth;
        this.overBoardWidth = overBoardWidth;
        this.totalWidth = totalWidth;
    }

    public Result calculate() {
        Result result = new Result();
        // Zero or fewer spacings give a centre spacing of 0 rather than a division by zero.
        // Example: 1000 / 6 = 166.67, then overlap = (200 - 166.67) / 2 = 16.67, and there are 7
        // boards.
        result.cc = boards > 0 ? totalWidth / boards : 0;
        result.numberOfBoards = boards + 1;
        result.overlap = ((underBoardWidth + overBoardWidth) - result.cc) / 2;
        return result;
    }

    public class Result {
        public double cc;
        public int numberOfBoards;
        public double overlap;
    }
}
