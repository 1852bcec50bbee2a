package jp.pelvivio.gesu.common.event;

/**
 * 共有チェックから青のPromptまで終わったから、トーク画面で再度Chatting
 */
public class TalkAfterShareEvent {

}
