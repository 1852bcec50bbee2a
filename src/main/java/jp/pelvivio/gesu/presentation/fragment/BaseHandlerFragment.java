/*
 * Routes messages through one Handler to the fragment's processMessage, but only while the
 * fragment is resumed. onPause switches the handler to buffering, where copies of incoming
 * messages are queued in arrival order. onResume first attaches the fragment and then replays the
 * buffer through the message queue. Messages handled before the first onResume find no fragment
 * and are dropped.
 */
package jp.pelvivio.gesu.presentation.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.LinkedList;

public abstract class BaseHandlerFragment extends Fragment {

    public ConcreteHandler handler = new ConcreteHandler();

    public void sendMessage(int what) {
        sendMessage(what, null);
    }

    /**
     * A null bundle leaves the message without data.
     */
    public void sendMessage(int what, Bundle bundle) {
        Message message = handler.obtainMessage(what);

        if (bundle != null) {
            message.setData(bundle);
        }

        handler.sendMessage(message);
    }

    public abstract void processMessage(Message msg);

    static class ConcreteHandler extends Handler {
        public static final int noStoreMessage = -12345;
        /**
         * A FIFO buffer of messages that arrived while paused.
         */
        final LinkedList<Message> messageQueueBuffer = new LinkedList<>();
        protected BaseHandlerFragment fragment;
        private boolean paused;

        final void setFragment(BaseHandlerFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Does nothing while no fragment is attached.
         */
        protected final void processMessage(Message msg) {
            if (fragment != null) {
                fragment.processMessage(msg);
            }
        }

        public final void resume() {
            paused = false;
            // Replayed messages are sent again, not processed directly, so a pause that comes
            // before they are handled buffers them again in the same order.
            while (messageQueueBuffer.size() > 0) {
                sendMessage(messageQueueBuffer.poll());
            }
        }

        public final void pause() {
            paused = true;
        }

        /**
         * Subclasses can override this to decide which messages are kept while paused. By default
         * only noStoreMessage is discarded.
         */
        public boolean storeMessage(Message message) {  //if false set with message code noStoreMessage
            return message.what != noStoreMessage;
        }

        @Override
        public final void handleMessage(Message msg) {
            if (paused) {
                if (storeMessage(msg)) {
                    // A copy is buffered because the Looper recycles the original Message after
                    // handleMessage returns.
                    Message copyMessage = new Message();
                    copyMessage.copyFrom(msg);
                    messageQueueBuffer.offer(copyMessage);
                }
            } else {
                processMessage(msg);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is set again on every resume, before the buffer is replayed.
        handler.setFragment(this);
        handler.resume();
    }
}
