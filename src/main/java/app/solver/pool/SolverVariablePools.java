/*
 * Groups three SimplePool instances of capacity 256, two for ArrayRow and one for SolverVariable,
 * plus a 32-slot SolverVariable array, all created in an instance initializer.
 */
package app.solver.pool;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.SolverVariable;

public class SolverVariablePools {

    public Pool<ArrayRow> bindingPool;
    public Pool<ArrayRow> constantPool;
    public Pool<SolverVariable> variablePool;
    public SolverVariable[] variables;

    {
        bindingPool = new SimplePool<>(256);
        constantPool = new SimplePool<>(256);
        variablePool = new SimplePool<>(256);
        variables = new SolverVariable[32];
    }
}
