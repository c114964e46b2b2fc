/*
 * Computes the torsional stress factor Q of four non-circular cross-sections from their
 * dimensions, with one Equation subclass per shape. getEquationNames and
 * getEquationForSpinnerPosition must list the shapes in the same order, because a spinner position
 * picks the name from one and the equation from the other. Each equation builds its input and
 * output variables in its constructor. Its calculate then runs initInputs, the shape's formula and
 * finalizeOutputs in turn, and sends any exception to showError. The output uses the LEN3 unit
 * type, so its value is a length cubed.
 */
package com.talveto.EngEquations.EquationPacks.ShapesII;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1plus.R;

import java.util.ArrayList;

/**
 * Torsional stress factors Q of non-circular sections, so that the maximum shear stress is T/Q.
 */
public class ShapesII_TorsionQFactor extends EquationPack {
    /**
     * Also set as the name of every equation in the pack, so each shape's screen carries the pack
     * name.
     */
    public static final String name = "Torsion Q Factor";
    @Override
    public String getName() {
        return name;
    }

    @Override
    public ArrayList<Item> getListViewList() {
        // The pack supplies no list rows of its own; its shapes are picked by spinner position
        // instead.
        return null;
    }

    @Override
    public ArrayList<String> getEquationNames() {
        // This order is the spinner order: Square 0, Rectangle 1, Ellipse 2, Equilateral Triangle
        // 3, matching the cases of the switch below.
        ArrayList<String> equations = new ArrayList<>();

        equations.add(Square.text);
        equations.add(Rectangle.text);
        equations.add(Ellipse.text);
        equations.add(EquilateralTriangle.text);

        return equations;
    }

    @Override
    public Equation getEquationForSpinnerPosition(int pos) {
        Equation equation;
        // Each call builds a fresh equation with new variables, so nothing carries over between
        // shapes; a position outside 0 to 3 yields null.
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
     * Q = 0.208 l³ for a square of side l; with l = 2 the value is 0.208 × 8 = 1.664.
     */
    public static class Square extends EquationPack.Equation {
        public static final String text = "Square";
        Variable side;
        Variable qfactor;

        /**
         * Variables are added to inputs and outputs in screen order, since callers address them by
         * index.
         */
        public Square() {
            this.name = ShapesII_TorsionQFactor.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            side = new Variable();
            side.name = "Side Length (l)";
            side.unitType = Unit.Type.LENGTH;
            side.direction = Unit.Direction.INPUT;
            inputs.add(side);
            qfactor = new Variable();
            qfactor.name = "Torsion Q Factor (Q)";
            qfactor.unitType = Unit.Type.LEN3;
            qfactor.direction = Unit.Direction.OUTPUT;
            // The picture is attached to the output variable, which is where the equation screen
            // counts its images from.
            qfactor.imageResources.add(R.drawable.contentpack_art_shapes_square);
            outputs.add(qfactor);
        }

        @Override
        public void calculate() {
            // initInputs runs before the formula and finalizeOutputs after it; an exception in any
            // of the three skips the rest and reaches showError.
            try {
                initInputs();
                qfactor.value = 0.208 * Math.pow(side.value, 3);
                finalizeOutputs();
            } catch (Exception e) {
                showError();
            }
        }

        /**
         * Left empty: after a unit change the output adapter calls this right after calculate, so
         * for this shape only calculate has an effect.
         */
        @Override
        public void calculateAdv(Variable currentInputVar) {

        }

        @Override
        public void setOutput(Variable currentInputVar, Variable currentOutputVar) {

        }
    }
    /**
     * Q = b h² / (3 + 1.8 h/b). With b = 4 and h = 2 this is 4 × 4 / (3 + 0.9) = 16 / 3.9 ≈
     * 4.1026. The b ≥ h in the label is not checked by the code.
     */
    public static class Rectangle extends EquationPack.Equation {
        public static final String text = "Rectangle (b ≥ h)";
        Variable width;
        Variable height;
        Variable qfactor;

        /**
         * Base is added before height, so typed values map to b first, then h.
         */
        public Rectangle() {
            this.name = ShapesII_TorsionQFactor.name;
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
            qfactor = new Variable();
            qfactor.name = "Torsion Q Factor (Q)";
            qfactor.unitType = Unit.Type.LEN3;
            qfactor.direction = Unit.Direction.OUTPUT;
            qfactor.imageResources.add(R.drawable.contentpack_art_shapes_rect);
            outputs.add(qfactor);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Doubles do not throw on division by zero: b = 0 gives Q = 0 when h > 0 and NaN
                // when h = 0, without reaching showError.
                qfactor.value = width.value * Math.pow(height.value, 2) / (3 + (1.8 * height.value / width.value));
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
     * Q = π b a² / 2, with a the minor and b the major radius; a = 1 and b = 2 give π × 2 × 1 / 2
     * ≈ 3.1416.
     */
    public static class Ellipse extends EquationPack.Equation {
        public static final String text = "Ellipse";
        Variable ra;
        Variable rb;
        Variable qfactor;

        /**
         * The minor radius a is the first input and the major radius b the second; swapping them
         * changes the result, since only a is squared.
         */
        public Ellipse() {
            this.name = ShapesII_TorsionQFactor.name;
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
            qfactor = new Variable();
            qfactor.name = "Torsion Q Factor (Q)";
            qfactor.unitType = Unit.Type.LEN3;
            qfactor.direction = Unit.Direction.OUTPUT;
            qfactor.imageResources.add(R.drawable.contentpack_art_shapes_ellipse);
            outputs.add(qfactor);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                qfactor.value = Math.PI * rb.value * Math.pow(ra.value, 2) / 2;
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
     * Q = a³ / 20 for side a; a = 2 gives 8 / 20 = 0.4.
     */
    public static class EquilateralTriangle extends EquationPack.Equation {
        public static final String text = "Equilateral Triangle";
        Variable length;
        Variable qfactor;

        public EquilateralTriangle() {
            this.name = ShapesII_TorsionQFactor.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Side Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            qfactor = new Variable();
            qfactor.name = "Torsion Q Factor (Q)";
            qfactor.unitType = Unit.Type.LEN3;
            qfactor.direction = Unit.Direction.OUTPUT;
            qfactor.imageResources.add(R.drawable.contentpack_art_shapesii_tri);
            outputs.add(qfactor);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                qfactor.value = Math.pow(length.value, 3) / 20;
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
