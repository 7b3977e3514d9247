/*
 * Tracks the XML parsers seen during inflation to find when a new root-level parser begins inside
 * an include tag of a still-active outer parser. enter pushes each depth-1 parser onto a stack of
 * weak references. Before the push, findActiveParser drops finished or collected entries from the
 * top. isIncludeStartTag then checks whether that outer parser is on an include start tag.
 */
package unnamed;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlIncludeTracker {
    public final Deque<WeakReference<XmlPullParser>> parserStack = new ArrayDeque();

    // A missing parser, or one whose state cannot be read, counts as finished.
    public static boolean isEndOfElement(XmlPullParser xmlPullParser) {
        if (xmlPullParser == null) {
            return true;
        }
        try {
            // Event type 3 is END_TAG and 1 is END_DOCUMENT in XmlPullParser.
            if (xmlPullParser.getEventType() != 3) {
                return xmlPullParser.getEventType() == 1;
            }
            return true;
        } catch (XmlPullParserException e) {
            return true;
        }
    }

    public static XmlPullParser findActiveParser(Deque<WeakReference<XmlPullParser>> deque) {
        while (!deque.isEmpty()) {
            // A cleared weak reference yields null, which isEndOfElement treats as finished, so
            // that entry is popped too.
            XmlPullParser xmlPullParser = deque.peek().get();
            if (!isEndOfElement(xmlPullParser)) {
                return xmlPullParser;
            }
            deque.pop();
        }
        return null;
    }

    public static boolean isIncludeStartTag(XmlPullParser xmlPullParser, XmlPullParser activeParser) {
        try {
            // Event type 2 is START_TAG, and a parser cannot count as its own enclosing include.
            if (activeParser != null && xmlPullParser != activeParser && activeParser.getEventType() == 2) {
                return "include".equals(activeParser.getName());
            }
            return false;
        } catch (XmlPullParserException e) {
            return false;
        }
    }

    public boolean enter(AttributeSet attributeSet) {
        if (attributeSet instanceof XmlPullParser) {
            XmlPullParser xmlPullParser = (XmlPullParser) attributeSet;
            // Only parsers at their root element are pushed; deeper attribute sets leave the stack
            // unchanged.
            if (xmlPullParser.getDepth() == 1) {
                XmlPullParser activeParser = findActiveParser(this.parserStack);
                this.parserStack.push(new WeakReference<>(xmlPullParser));
                if (isIncludeStartTag(xmlPullParser, activeParser)) {
                    return true;
                }
            }
        }
        return false;
    }
}
