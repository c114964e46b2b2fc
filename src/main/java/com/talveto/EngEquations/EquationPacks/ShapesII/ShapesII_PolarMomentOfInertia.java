/*
 * Computes polar moments of inertia J for solid and hollow circular sections. It follows the
 * area-moment pack's pattern: a name list and a position switch kept in the same order, and
 * per-shape Equation classes whose calculate runs initInputs, the formula and then
 * finalizeOutputs, sending exceptions to showError. Circle and HollowCircle here are separate
 * nested types from the like-named classes in the area-moment pack, and each returns its J as an
 * INERTIA-typed output.
 */
package com.talveto.EngEquations.EquationPacks.ShapesII;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1plus.R;

import java.util.ArrayList;

/**
 * Polar moments of inertia of circular sections.
 */
public class ShapesII_PolarMomentOfInertia extends EquationPack {
    public static final String name = "Polar Moment of Inertia";
    @Override
    public String getName() {
        return name;
    }

    @Override
    public ArrayList<Item> getListViewList() {
        return null;
    }

    @Override
    public ArrayList<String> getEquationNames() {
        ArrayList<String> equations = new ArrayList<>();

        // Index 0 is Circle and index 1 is HollowCircle, matching the cases in
        // getEquationForSpinnerPosition.
        equations.add(Circle.text);
        equations.add(HollowCircle.text);

        return equations;
    }

    @Override
    public Equation getEquationForSpinnerPosition(int pos) {
        Equation equation;
        // Each position builds a new instance; any position other than 0 or 1 returns null.
        switch (pos) {
            case 0:
                equation=new Circle();
                break;
            case 1:
                equation=new HollowCircle();
                break;
            default:
                equation=null;
        }
        return equation;
    }

    /**
     * Solid circular shaft section of diameter d, with J = πd⁴/32.
     */
    public static class Circle extends EquationPack.Equation {
        public static final String text = "Circle";
        Variable D;
        Variable inertia;

        public Circle() {
            this.name = ShapesII_PolarMomentOfInertia.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            D = new Variable();
            D.name = "Diameter (d)";
            D.unitType = Unit.Type.LENGTH;
            D.direction = Unit.Direction.INPUT;
            inputs.add(D);
            inertia = new Variable();
            // Labelled J but typed INERTIA, the same unit type as an area moment, since both are
            // length to the fourth power.
            inertia.name = "Polar Moment of Inertia (J)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapes_circ);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Example: d = 2 gives π·16/32 = π/2 ≈ 1.571. This is exactly twice the area
                // moment for the same d, because for a circle J = Ix + Iy.
                inertia.value = Math.PI * Math.pow(D.value, 4) / 32;
                finalizeOutputs();
            } catch (Exception e) {
                showError();
            }
        }

        @Override
        public void calculateAdv(Variable currentInputVar) {

        }

        @Override
        public void setOutput(Variable currentInputVar, Variable currentOutputVar) {

        }
    }
    /**
     * Tubular section: the inner disc's πd⁴/32 is subtracted from the outer one's.
     */
    public static class HollowCircle extends EquationPack.Equation {
        public static final String text = "Hollow Circle";
        Variable OD;
        Variable ID;
        Variable inertia;

        public HollowCircle() {
            this.name = ShapesII_PolarMomentOfInertia.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            OD = new Variable();
            OD.name = "Outer Diameter (d<sub><small>o</small></sub>)";
            OD.unitType = Unit.Type.LENGTH;
            OD.direction = Unit.Direction.INPUT;
            inputs.add(OD);
            ID = new Variable();
            ID.name = "Inner Diameter (d<sub><small>i</small></sub>)";
            ID.unitType = Unit.Type.LENGTH;
            ID.direction = Unit.Direction.INPUT;
            inputs.add(ID);
            inertia = new Variable();
            inertia.name = "Polar Moment of Inertia (J)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapes_hcirc);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Example: do = 4 and di = 2 give π·(256 − 16)/32 = 7.5π ≈ 23.56. The diameters
                // are not compared, so di larger than do yields a negative J.
                inertia.value = Math.PI * (Math.pow(OD.value, 4) - Math.pow(ID.value, 4)) / 32;
                finalizeOutputs();
            } catch (Exception e) {
                showError();
            }
        }

        @Override
        public void calculateAdv(Variable currentInputVar) {

        }

        @Override
        public void setOutput(Variable currentInputVar, Variable currentOutputVar) {

        }
    }
}
