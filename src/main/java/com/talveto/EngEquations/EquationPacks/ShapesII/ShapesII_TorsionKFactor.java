/*
 * Computes the torsion constants K of four non-circular solid sections, used in place of a
 * circle's J. The pack follows the same structure as the other two: a name list whose order
 * matches the position switch, and per-shape Equation classes that build their inputs in the
 * constructor and run initInputs, the formula and finalizeOutputs inside calculate, with
 * exceptions sent to showError. Every output is typed INERTIA because K has dimensions of length
 * to the fourth power. The Rectangle formula depends on the input order stated in its label, while
 * the other three are symmetric in their inputs or take a single length.
 */
package com.talveto.EngEquations.EquationPacks.ShapesII;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1plus.R;

import java.util.ArrayList;

/**
 * Torsional stiffness factors K of non-circular sections, in place of J in the twist relation.
 */
public class ShapesII_TorsionKFactor extends EquationPack {
    public static final String name = "Torsion K Factor";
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

        // Positions 0–3 must line up with the cases below: Square, Rectangle, Ellipse, then
        // EquilateralTriangle.
        equations.add(Square.text);
        equations.add(Rectangle.text);
        equations.add(Ellipse.text);
        equations.add(EquilateralTriangle.text);

        return equations;
    }

    @Override
    public Equation getEquationForSpinnerPosition(int pos) {
        Equation equation;
        // Each position builds a fresh instance; any other position returns null.
        switch (pos) {
            case 0:
                equation=new Square();
                break;
            case 1:
                equation=new Rectangle();
                break;
            case 2:
                equation=new Ellipse();
                break;
            case 3:
                equation=new EquilateralTriangle();
                break;
            default:
                equation=null;
        }
        return equation;
    }

    /**
     * Square section of side l, with K as a fixed multiple of l⁴.
     */
    public static class Square extends EquationPack.Equation {
        public static final String text = "Square";
        Variable side;
        Variable kfactor;

        public Square() {
            this.name = ShapesII_TorsionKFactor.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            side = new Variable();
            side.name = "Side Length (l)";
            side.unitType = Unit.Type.LENGTH;
            side.direction = Unit.Direction.INPUT;
            inputs.add(side);
            kfactor = new Variable();
            kfactor.name = "Torsion K Factor (K)";
            kfactor.unitType = Unit.Type.INERTIA;
            kfactor.direction = Unit.Direction.OUTPUT;
            kfactor.imageResources.add(R.drawable.contentpack_art_shapes_square);
            outputs.add(kfactor);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Example: l = 2 gives 0.1406·16 = 2.2496. The Rectangle formula below with b = h
                // = 1 gives about 0.1408, so the two agree to three digits.
                kfactor.value = 0.1406 * Math.pow(side.value, 4);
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
     * The label states the condition b ≥ h. The code neither checks nor swaps the inputs, so the
     * longer side must be entered as the base.
     */
    public static class Rectangle extends EquationPack.Equation {
        public static final String text = "Rectangle (b ≥ h)";
        Variable width;
        Variable height;
        Variable kfactor;

        public Rectangle() {
            this.name = ShapesII_TorsionKFactor.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            width = new Variable();
            width.name = "Base (b)";
            width.unitType = Unit.Type.LENGTH;
            width.direction = Unit.Direction.INPUT;
            inputs.add(width);
            height = new Variable();
            height.name = "Height (h)";
            height.unitType = Unit.Type.LENGTH;
            height.direction = Unit.Direction.INPUT;
            inputs.add(height);
            kfactor = new Variable();
            kfactor.name = "Torsion K Factor (K)";
            kfactor.unitType = Unit.Type.INERTIA;
            kfactor.direction = Unit.Direction.OUTPUT;
            kfactor.imageResources.add(R.drawable.contentpack_art_shapes_rect);
            outputs.add(kfactor);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // 1.0 / 3 keeps the division in double arithmetic, whereas 1 / 3 would be integer
                // zero. Example: b = 2 and h = 1 give h/b = 0.5 and h⁴/(12b⁴) = 1/192 ≈ 0.0052.
                // The bracket is then 1/3 − 0.21·0.5·0.9948 ≈ 0.2289, and multiplying by b·h³ = 2
                // gives K ≈ 0.4578. A zero base gives no exception: the Infinity terms end as NaN,
                // so showError is not reached.
                kfactor.value = width.value * Math.pow(height.value, 3) * ((1.0 / 3) - (0.21 * (height.value / width.value) * (1 - (Math.pow(height.value, 4) / (12 * Math.pow(width.value, 4))))));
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
     * Solid ellipse with semi-axes a and b.
     */
    public static class Ellipse extends EquationPack.Equation {
        public static final String text = "Ellipse";
        Variable ra;
        Variable rb;
        Variable kfactor;

        public Ellipse() {
            this.name = ShapesII_TorsionKFactor.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            ra = new Variable();
            ra.name = "Minor Radius (a)";
            ra.unitType = Unit.Type.LENGTH;
            ra.direction = Unit.Direction.INPUT;
            inputs.add(ra);
            rb = new Variable();
            rb.name = "Major Radius (b)";
            rb.unitType = Unit.Type.LENGTH;
            rb.direction = Unit.Direction.INPUT;
            inputs.add(rb);
            kfactor = new Variable();
            kfactor.name = "Torsion K Factor (K)";
            kfactor.unitType = Unit.Type.INERTIA;
            kfactor.direction = Unit.Direction.OUTPUT;
            kfactor.imageResources.add(R.drawable.contentpack_art_shapes_ellipse);
            outputs.add(kfactor);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Example: a = 1 and b = 2 give π·1·8/(1 + 4) = 8π/5 ≈ 5.027. The formula is
                // symmetric in a and b, so their order does not matter. With both radii zero it
                // evaluates 0/0, giving NaN rather than an exception.
                kfactor.value = Math.PI * Math.pow(ra.value, 3) * Math.pow(rb.value, 3) / (Math.pow(ra.value, 2) + Math.pow(rb.value, 2));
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
     * Equilateral triangle of side a, with K proportional to a⁴.
     */
    public static class EquilateralTriangle extends EquationPack.Equation {
        public static final String text = "Equilateral Triangle";
        Variable length;
        Variable kfactor;

        public EquilateralTriangle() {
            this.name = ShapesII_TorsionKFactor.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Side Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            kfactor = new Variable();
            kfactor.name = "Torsion K Factor (K)";
            kfactor.unitType = Unit.Type.INERTIA;
            kfactor.direction = Unit.Direction.OUTPUT;
            kfactor.imageResources.add(R.drawable.contentpack_art_shapesii_tri);
            outputs.add(kfactor);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Example: a = 2 gives √3·16/80 ≈ 0.3464.
                kfactor.value = Math.sqrt(3) * Math.pow(length.value, 4) / 80;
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
