/*
 * Inserts line separators into chat text so that no line exceeds a display width of 16 units for
 * character text or 18 for user text. A char counts as 1 unit when its default-charset encoding
 * takes two or more bytes, and as half a unit otherwise. getLength measures the whole string, and
 * getBreakPoint finds the char after which the running width first reaches a target. The two
 * setBreak methods ask for a target at each multiple of the limit. Text at or under the limit is
 * returned with a full-width space appended instead.
 */
package jp.pelvivio.gesu.common;

public class LineBreakUtil {

    public static final int BREAK_POINT_CHARA = 16;
    public static final int BREAK_POINT_USER = 18;

    // 全角を1、半角を0.5(切り上げ)として文字幅を数える
    private static int getLength(char[] at){

        int countHan = 0;
        int countZen = 0;

        for(char b : at)
        {
            if(String.valueOf(b).getBytes().length < 2){
                countHan++;
            }else{
                countZen++;
            }
        }
        if(countHan%2 != 0){
            // Half-width chars are rounded up in pairs: 3 ASCII chars plus 2 full-width chars
            // count 3/2 + 1 + 2 = 4.
            countZen += (countHan/2) + 1;
        }else{
            countZen += countHan/2;
        }

        return countZen;
    }

    private static int getBreakPoint(char[] at, int checkLength)
    {
        int countHan = 0;
        int countZen = 0;
        int count = 0;
        int index = 0;

        boolean isBreak = false;

        for(char b : at)
        {
            if(String.valueOf(b).getBytes().length < 2){
                countHan++;
            }else{
                countZen++;
            }

            if(countHan%2 == 0){
                // The running width uses the same rounding as getLength; for 31 ASCII chars and
                // target 16, the width first reaches 16 at the 31st char, so the result is 31.
                if(checkLength <= (countHan/2)+countZen){
                    isBreak = true;
                    index = count + 1; // 改行の次の文字からセットしたいからプラス1
                    break;
                }
            }else{
                if(checkLength <= (countHan/2)+1+countZen){
                    isBreak = true;
                    index = count + 1; // 改行の次の文字からセットしたいからプラス1
                    break;
                }
            }
            count++;
        }

        if(isBreak)
        {
            return index;
        }
        else
        {
            // 0 means the target was never reached, and callers treat it as no break.
            return 0;
        }
    }

    public static String setBreakChara(String testS)
    {
        char[] testS1 = testS.toCharArray();

        String testS2 = testS;

        int length = getLength(testS1);

        // 16文字を超えたら改行
        if(length > BREAK_POINT_CHARA){

            // 必要な改行数
            int lineSize = length/BREAK_POINT_CHARA;

            // 16文字ぴったりで割り切れた場合は最後の改行が余計だから1引く
            if(length%BREAK_POINT_CHARA == 0)
            {
                // For example, width 40 keeps 2 breaks (at 16 and 32), while width 32 drops from 2
                // breaks to 1.
                lineSize = lineSize - 1;
            }

            StringBuilder builder = new StringBuilder();
            // Breaks are inserted into this copy while their positions are measured on the
            // untouched char array.
            builder.append(testS);

            for( int i = 1; i <= lineSize; i++)
            {
                int index = 0;
                if(i == 1)
                {
                    index = getBreakPoint(testS1,BREAK_POINT_CHARA);

                    if(index != 0)
                    {
                        builder.insert(index,System.getProperty("line.separator"));
                    }
                }
                else
                {
                    // Break points are found in the original chars but inserted into the builder,
                    // which already holds i - 1 separators; the insert position is shifted by
                    // their length in chars. Example: 40 full-width chars give a second target of
                    // 32, inserted after original char 32.
                    index = getBreakPoint(testS1,BREAK_POINT_CHARA*i);

                    // 改行ポイントを検知できなかった時は改行しない
                    if(index != 0 )
                    {
                        builder.insert(index + (i-1)*System.getProperty("line.separator").length(),System.getProperty("line.separator"));
                    }
                }
            }

            testS2 = builder.toString();

        }else{
            // Short text gets a trailing full-width space; longer text is returned without one.
            testS2 = testS + "　";
        }

        return testS2;
    }

    public static String setBreakUser(String testS)
    {
        char[] testS1 = testS.toCharArray();

        String testS2 = testS;

        int length = getLength(testS1);

        // 18文字を超えたら改行
        if(length > BREAK_POINT_USER){

            // 必要な改行数
            int lineSize = length/BREAK_POINT_USER;

            // 18文字ぴったりで割り切れた場合は最後の改行が余計だから1引く
            if(length%BREAK_POINT_USER == 0){
                lineSize = lineSize - 1;
            }

            StringBuilder builder = new StringBuilder();
            builder.append(testS);

            for( int i = 1; i <= lineSize; i++)
            {
                int index = 0;
                if(i == 1)
                {

                    index = getBreakPoint(testS1,BREAK_POINT_USER);

                    // The total width exceeds 18 and the running width ends at that total, so the
                    // target 18 is always reached here.
                    builder.insert(index,System.getProperty("line.separator"));
                }
                else
                {
                    index = getBreakPoint(testS1,BREAK_POINT_USER*i);

                    // 改行ポイントを検知できなかった時は改行しない
                    if(index != 0 )
                    {
                        builder.insert(index + (i-1)*System.getProperty("line.separator").length(),System.getProperty("line.separator"));
                    }
                }
            }

            testS2 = builder.toString();

        }else{
            testS2 = testS + "　";
        }

        return testS2;
    }
}
