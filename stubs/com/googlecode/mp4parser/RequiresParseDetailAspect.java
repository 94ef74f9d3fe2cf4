// Stand-in for isoparser's RequiresParseDetailAspect: this tree's boxes hand it join points of the renamed
// runtime (org.welsaza.aspectj), the served boxes those of org.mp4parser.aspectj. Before a box member runs,
// the box's details are parsed if they are not yet.
package com.googlecode.mp4parser;

import org.welsaza.aspectj.lang.JoinPoint;

public class RequiresParseDetailAspect {
    private static final RequiresParseDetailAspect INSTANCE = new RequiresParseDetailAspect();

    public static RequiresParseDetailAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void before(JoinPoint joinPoint) {
        parseTarget(joinPoint.getTarget());
    }

    public void before(org.mp4parser.aspectj.lang.JoinPoint joinPoint) {
        parseTarget(joinPoint.getTarget());
    }

    private static void parseTarget(Object target) {
        if (!(target instanceof AbstractBox)) {
            throw new IllegalStateException("Only members of an AbstractBox need its details parsed: " + target);
        }
        AbstractBox box = (AbstractBox) target;
        if (!box.isParsed()) {
            box.parseDetails();
        }
    }
}
