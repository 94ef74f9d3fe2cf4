package com.wellato.TaskFramework.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellato.TaskFramework.jama.DependencyMatrix;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/**
 * The task framework starts a container task's subtasks from the dependencies between them: first the initial
 * ones, then each one whose prerequisites have ended; a dependency that closes a cycle is refused. (Making a Task
 * stops at its hidden error-context key, so the queue itself is not run here.)
 */
public class TaskUtilsTest {

    @Test
    public void dependenciesGiveTheOrderOfSubtasks() {
        DependencyMatrix matrix = new DependencyMatrix(3);
        matrix.addDependency(0, 2);
        matrix.addDependency(1, 2);

        assertEquals(Arrays.asList(0, 1), TaskUtils.getInitialNodes(matrix));
        assertEquals(Collections.singletonList(2), TaskUtils.getLeafNodes(matrix));
        assertEquals(Collections.singletonList(2), TaskUtils.getDependentNodeIndices(0, matrix));
        assertEquals(Arrays.asList(0, 1), TaskUtils.getPreRequisiteNodes(2, matrix));
    }

    @Test
    public void cyclesAreFoundAndRemovingATaskBreaksThem() {
        DependencyMatrix matrix = new DependencyMatrix(3);
        matrix.addDependency(0, 1);
        matrix.addDependency(1, 2);
        assertFalse(TaskUtils.isCyclic(matrix));

        matrix.addDependency(2, 0);
        assertTrue(TaskUtils.isCyclic(matrix));

        matrix.removeAllDependenciesForTask(1);
        assertFalse(TaskUtils.isCyclic(matrix));
    }

    @Test
    public void optimizingTheMatrixKeepsTheDependenciesOfTheSubtasks() {
        DependencyMatrix matrix = new DependencyMatrix(50);
        matrix.addDependency(0, 1);

        DependencyMatrix optimized = TaskUtils.optimizeDependencyMatrixSize(matrix, 2);

        assertEquals(2, optimized.getNumberOfNodes());
        assertEquals(Collections.singletonList(1), TaskUtils.getDependentNodeIndices(0, optimized));
    }
}
