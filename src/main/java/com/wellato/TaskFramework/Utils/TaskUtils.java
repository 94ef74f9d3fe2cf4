package com.wellato.TaskFramework.Utils;

import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.jama.DependencyMatrix;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Common utility methods for system.
 *
 */
public final class TaskUtils {

    public static int tidRequestCount;
    public static int cachedThreadId;
    
    /**
	 *Method use to generate a unique identification.
	 *
	 * @return String as unique ID
	 */
	public static String generateUniqueID() {
	    
	   return UUID.randomUUID().toString();
	}
	
	public static DependencyMatrix optimizeDependencyMatrixSize(DependencyMatrix currentMatrix, int numberOfNodes){
	    
	    DependencyMatrix optimizedMatrix    = currentMatrix;
	    
	    if(currentMatrix != null){
	        
	        optimizedMatrix = currentMatrix.getSubMatrix(numberOfNodes);
	    }
	    
	    return optimizedMatrix;
	}
	
	/**
     * Get collection of node indices for received node. Output contains list of nodes on which
     * respective node is dependent.
     *
     * @param nodeIndex    Node for which dependent nodes are requested.
     * @return Collection of node indices.
     */
    public static List<Integer> getDependentNodeIndices (int nodeIndex, DependencyMatrix currentMatrix) {

        List<Integer> dependentNodeIndices  = null;
        
        if(nodeIndex >= 0) {

            dependentNodeIndices    = TaskUtils.getDependentNodes(nodeIndex, currentMatrix);
        }
        
        return dependentNodeIndices;
    }
    
    /**
     * Returns list of nodes on which current node is dependent. 
     * 
     * @param nodeIndex     Node for which dependent nodes are requested.
     * @return List of node. Return empty list if there is no dependency.
     */
    public static List<Integer> getDependentNodes (int nodeIndex, DependencyMatrix currentMatrix) {
        
        List<Integer>   dependentNodes  = new LinkedList<Integer>();
        
        double[] columnsForNode = currentMatrix.getColumnsForRow(nodeIndex);
        
        for (Integer index = 0; index < columnsForNode.length; index++) {
            if(columnsForNode[index] == 1.0)
            {
                dependentNodes.add(index);
            }
        }
        
        return dependentNodes;
    }
    
    /**
     * Returns list of pre-requisite nodes of current node. 
     * 
     * @param nodeIndex         Node for which pre-requisite nodes are requested.
     * @param currentMatrix     The matrix in which node is added.
     * @return List of node. Return empty list if there is no dependency.
     */
    public static List<Integer> getPreRequisiteNodes (int nodeIndex, DependencyMatrix currentMatrix) {
        
        List<Integer>   prerequisiteNodes  = new LinkedList<Integer>();
        
        // get column entries for respective node. non zero entry marks dependency with other nodes.
        double[] rowsForNode = currentMatrix.getRowsForColumn(nodeIndex);
        for (Integer index = 0; index < rowsForNode.length; index++) {
            
            if (rowsForNode[index] == 1.0) {

                prerequisiteNodes.add(index);
            }
        }
        
        return prerequisiteNodes;
    }

    /**
     * Method findes all model nodes which are at leaf end.
     * Leaf of dependency tree is those node which are not marked as pre requisite by any node.
     * <br>
     * Algorithm searches for all zero row vectors.
     * 
     * @param currentMatrix     Current dependency matrix.
     * @return List of model indice which are on leaf end.
     */
    public static List<Integer> getLeafNodes(DependencyMatrix currentMatrix) {

        List<Integer> leafNodes = new LinkedList<Integer>();
        
        // search for all row vectors which are zero vector.
        for (int column = 0; column < currentMatrix.getNumberOfNodes(); column++) {
            
            double[] columnsForNode = currentMatrix.getColumnsForRow(column);
            
            int columnVectorStatus  = 0;
            for (double value : columnsForNode) {
                columnVectorStatus |= (int)value;
            }
            
            if (columnVectorStatus == 0) {
                leafNodes.add(column);
            }
        }
        
        return leafNodes;
    }
    
    /**
     * Method find all model nodes which are not marked as prerequisite for others.
     * 
     * @param currentMatrix     Current dependency matrix.
     * @return List of model indice which are on start.
     */
    public static List<Integer> getInitialNodes(DependencyMatrix currentMatrix) {
        
        List<Integer> initialNodes = new LinkedList<Integer>();
        
        // search for all column vectors which are zero vector.
        for (int row = 0; row < currentMatrix.getNumberOfNodes(); row++) {

            double[] rowForColumn = currentMatrix.getRowsForColumn(row);

            int rowVectorStatus    = 0;
            for (double value : rowForColumn) {
                rowVectorStatus |= (int)value;
            }

            if (rowVectorStatus == 0) {
                initialNodes.add(row);
            }
        }
        
        return initialNodes;
    }
    
    /**
     * Method check for both task have common ancestor task or not.
     * 
     * @param task1 One input task.
     * @param task2 Second input task.
     * @return True if both have common ancestor task.
     */
    public static boolean haveCommonAncestorTask (Task task1, Task task2) {

        boolean commonAncestorPresent   = false;
        
        // check for common main task.
        Task    ancestorTaskForTask1    = task1;
        while (ancestorTaskForTask1.getParentTask() != null) {

            ancestorTaskForTask1    = ancestorTaskForTask1.getParentTask();
        }
        
        Task    ancestorTaskForTask2    = task2;
        while (ancestorTaskForTask2.getParentTask() != null) {

            ancestorTaskForTask2    = ancestorTaskForTask2.getParentTask();
        }
        
        if (ancestorTaskForTask1.equals(ancestorTaskForTask2)) {

            commonAncestorPresent   = true;
        }
        
        return commonAncestorPresent;
    }
    
    /**
     * Method to check if there is any cycle in the matrix.
     *
     * @param currentMatrix     Matrix on which check is to be performed.
     * @return                  <code>true</code> if theere is any cycle.
     *                          Otherwise, <code>false</code>
     */
    public static boolean isCyclic(DependencyMatrix currentMatrix) {
       
        Long    visitedNodes    = 0l;
        Long    nodesInStack    = 0l;
        
        boolean cyclePresent        = false;
        
        // no self dependency will be allowed, hence diagonal is considered as zero.
        for (int node = 0; node < currentMatrix.getNumberOfNodes(); node++) {
            
            // check if node is already visited, no need to run for this node.
            nodesInStack                    = resetAllBits(nodesInStack);
            boolean nodeVisitedBeforeStart  = isBitSet(nodesInStack, node);
            if (!nodeVisitedBeforeStart) {
                
                cyclePresent                    = checkForCyclesInPathOfNode(node, nodesInStack, visitedNodes, currentMatrix);
                
                // if cycle present, then no more need to look for other paths.
                if (cyclePresent == true) {
                    
                    break;
                }
            }
        }
        
        return cyclePresent;
    }
    
    /**
     * Helper method checking for cycles in the paths starting at a node.
     *
     * @param currentNode   Reference Node.
     * @param visitedNodes  All visited nodes in that cycle.
     * @param isNodeInStack All nodes in stack.
     * @param currentMatrix Dependency Matrix.
     * @return <code>true</code> if a cycle is found. otherwise <code>false</code>.
     */
    public static boolean checkForCyclesInPathOfNode(int currentNode, Long visitedNodes, Long isNodeInStack, DependencyMatrix currentMatrix) {
        
        boolean cyclePresent    = false;
        
        if (isBitSet(visitedNodes, currentNode)) {
          
          cyclePresent    = true;
          
        } else {
            
            // set curent node as visited.
            visitedNodes    = setBit(visitedNodes, currentNode);
            
            // update stack.
            isNodeInStack   = setBit(isNodeInStack, currentNode);
            
            // check all adjuscent vertices are already in stack or not.
            List<Integer> dependentNodes  = getDependentNodes(currentNode, currentMatrix);
            for (Integer dependentNode : dependentNodes) {
                
                cyclePresent = checkForCyclesInPathOfNode(dependentNode, visitedNodes, isNodeInStack, currentMatrix);
                if (cyclePresent == true) {
                    
                    break;
                }
            }
        }
        
        return cyclePresent;
      }
    
    /**
     * Method to set a particular bit for the taken number.
     *
     * @param number    Input number.
     * @param bitIndex  Bit of interest.
     * @return Number after setting particular bit.
     */
    public static Long setBit(Long number, int bitIndex) {
  
        return (1l << bitIndex) | number;
    }
    
    /**
     * Method to check if particular bit for the taken number is set or not.
     *
     * @param number    Input number.
     * @param bitIndex  Bit of interest.
     * @return          <code>true</code> if set otherwise <code>false</code>.
     */
    public static boolean isBitSet(Long number, int bitIndex) {
        
        return (number >> bitIndex & 1) == 1 ? true : false;
    }
    
    /**
     * Method to reset a particular bit for the taken number.
     *
     * @param number    Input number.
     * @param bitIndex  Bit of interest.
     * @return Number after reseting particular bit.
     */
    public static Long resetBit(Long number, int bitIndex) {
  
        return number & ~(1l << bitIndex);
    }
    
   /** 
    * Method to reset all bits for the taken number.
    *
    * @param number Input number.
    * @return Number after reseting all bits.
    */
    public static Long resetAllBits(Long number) {
  
        return 0l;
    }

    /**
     * Returns the cached thread id, refreshed from the current thread on every 5562488th call.
     *
     * @return Cached thread id.
     */
    public static int getCachedThreadId() {
        int count = TaskUtils.tidRequestCount;
        int remainder = count % 5562488;
        TaskUtils.tidRequestCount = count + 1;
        if (remainder != 0) {
            return cachedThreadId;
        }
        return cachedThreadId = android.os.Process.myTid();
    }
}
