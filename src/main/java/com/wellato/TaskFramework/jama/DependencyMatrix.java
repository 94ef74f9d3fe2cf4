package com.wellato.TaskFramework.jama;

/**
 * The dependencies between the subtasks of a task, as a square matrix of 0 and 1: entry [p][s] is 1 when subtask
 * s depends on subtask p. A row holds the nodes that depend on a node; a column, the nodes it depends on.
 */
public class DependencyMatrix {

    private final double[][] entries;

    public DependencyMatrix(int numberOfNodes) {
        entries = new double[numberOfNodes][numberOfNodes];
    }

    public int getNumberOfNodes() {
        return entries.length;
    }

    public void addDependency(int predecessorIndex, int successorIndex) {
        entries[predecessorIndex][successorIndex] = 1.0;
    }

    public void removeDependency(int predecessorIndex, int successorIndex) {
        entries[predecessorIndex][successorIndex] = 0.0;
    }

    /**
     * Removes the dependencies of the node on others and of others on it.
     */
    public void removeAllDependenciesForTask(int nodeIndex) {
        if (nodeIndex < 0 || nodeIndex >= entries.length) {
            return;
        }
        for (int i = 0; i < entries.length; i++) {
            entries[nodeIndex][i] = 0.0;
            entries[i][nodeIndex] = 0.0;
        }
    }

    public void clearAllDependencies() {
        for (double[] row : entries) {
            java.util.Arrays.fill(row, 0.0);
        }
    }

    public double[] getColumnsForRow(int row) {
        return entries[row].clone();
    }

    public double[] getRowsForColumn(int column) {
        double[] values = new double[entries.length];
        for (int row = 0; row < entries.length; row++) {
            values[row] = entries[row][column];
        }
        return values;
    }

    /**
     * @return the matrix of the first numberOfNodes nodes
     */
    public DependencyMatrix getSubMatrix(int numberOfNodes) {
        DependencyMatrix subMatrix = new DependencyMatrix(numberOfNodes);
        int count = Math.min(numberOfNodes, entries.length);
        for (int row = 0; row < count; row++) {
            System.arraycopy(entries[row], 0, subMatrix.entries[row], 0, count);
        }
        return subMatrix;
    }
}
