/*
 * Holds a pack of perimeter calculators, one nested Equation subclass per shape, each taking
 * length inputs (plus an angle for the two sector shapes) and producing a single length output
 * labelled Perimeter (P). getEquationNames lists each shape's text label, and
 * getEquationForSpinnerPosition builds the matching calculator from the same index, so the two
 * must list the shapes in the same order. Each constructor fills the inherited inputs and outputs
 * lists with Variables and attaches a drawing resource to the output. calculate then calls
 * initInputs, assigns the perimeter from the input values and calls finalizeOutputs; if any step
 * throws, showError runs in place of finalizeOutputs.
 */
package com.talveto.EngEquations.EquationPacks.ShapesI;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1plus.R;

import java.util.ArrayList;

public class ShapesI_Perimeter extends EquationPack {
    /**
     * Pack label. Each nested equation's constructor copies it into its own name field, so every
     * calculator here reports "Perimeter" rather than its shape text.
     */
    public static final String name = "Perimeter";
    /**
     * Resource id of the pack icon, taken from the Android generated R class, so it is a
     * compile-time int constant.
     */
    public static final int image = R.drawable.contentpack_icon_shapesi_perimeter;
    @Override
    public String getName() {
        return null;
    }

    @Override
    public ArrayList<Item> getListViewList() {
        return null;
    }

    @Override
    public ArrayList<String> getEquationNames() {
        // A new list is built on each call, so a caller that edits it does not affect later calls.
        // Index 0 through 18 here must line up with case 0 through 18 in
        // getEquationForSpinnerPosition. Adding, removing or reordering a shape in only one of the
        // two methods would pair a label with another shape's calculator.
        ArrayList<String> equations = new ArrayList<>();

        equations.add(Square.text);
        equations.add(HollowSquare.text);
        equations.add(Rectangle.text);
        equations.add(HollowRectangle.text);
        equations.add(Circle.text);
        equations.add(HollowCircle.text);
        equations.add(IBeam.text);
        equations.add(CircularSector.text);
        equations.add(TubularCircularSector.text);
        equations.add(Ellipse.text);
        equations.add(Triangle.text);
        equations.add(Trapezoid.text);
        equations.add(Parallelogram.text);
        equations.add(Pentagon.text);
        equations.add(Hexagon.text);
        equations.add(Heptagon.text);
        equations.add(Octagon.text);
        equations.add(Nonagon.text);
        equations.add(Decagon.text);

        return equations;
    }

    @Override
    public Equation getEquationForSpinnerPosition(int pos) {
        // Each call returns a fresh instance, so entered values and a computed perimeter do not
        // carry over between selections. Example: pos 6 builds IBeam, and IBeam.text is the
        // seventh name added in getEquationNames.
        Equation equation;
        switch (pos) {
            case 0:
                equation=new Square();
                break;
            case 1:
                equation=new HollowSquare();
                break;
            case 2:
                equation=new Rectangle();
                break;
            case 3:
                equation=new HollowRectangle();
                break;
            case 4:
                equation=new Circle();
                break;
            case 5:
                equation=new HollowCircle();
                break;
            case 6:
                equation=new IBeam();
                break;
            case 7:
                equation=new CircularSector();
                break;
            case 8:
                equation=new TubularCircularSector();
                break;
            case 9:
                equation=new Ellipse();
                break;
            case 10:
                equation=new Triangle();
                break;
            case 11:
                equation=new Trapezoid();
                break;
            case 12:
                equation=new Parallelogram();
                break;
            case 13:
                equation=new Pentagon();
                break;
            case 14:
                equation=new Hexagon();
                break;
            case 15:
                equation=new Heptagon();
                break;
            case 16:
                equation=new Octagon();
                break;
            case 17:
                equation=new Nonagon();
                break;
            case 18:
                equation=new Decagon();
                break;
            // Any position outside 0 to 18, negatives included, yields null, so a caller must
            // check the result before use.
            default:
                equation=null;
        }
        return equation;
    }

    /**
     * Single-input calculator: perimeter is four times the side length.
     */
    public static class Square extends EquationPack.Equation {
        public static final String text = "Square";
        /**
         * Held as fields so calculate reads the same Variable objects the constructor placed in
         * inputs and outputs.
         */
        Variable side;
        Variable perimeter;

        /**
         * Inputs and outputs are new lists per instance, so two Square objects never share
         * Variables. Add order sets list order: here one input, then one output that carries the
         * square drawing.
         */
        public Square() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            side = new Variable();
            side.name = "Side Length (l)";
            side.unitType = Unit.Type.LENGTH;
            side.direction = Unit.Direction.INPUT;
            inputs.add(side);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapes_square);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                // initInputs runs before the formula, so the value fields read next are prepared
                // first. Example: side 3 gives perimeter 12.
                initInputs();
                perimeter.value = side.value * 4;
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
     * Perimeter of a square ring, counting both the outer and the inner boundary.
     */
    public static class HollowSquare extends EquationPack.Equation {
        public static final String text = "Hollow Square";
        Variable OL;
        Variable IL;
        Variable perimeter;

        /**
         * Outer length is added to inputs before inner, so the input list order is outer, inner.
         */
        public HollowSquare() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            OL = new Variable();
            OL.name = "Outer Side Length (l<sub><small>o</small></sub>)";
            OL.unitType = Unit.Type.LENGTH;
            OL.direction = Unit.Direction.INPUT;
            inputs.add(OL);
            IL = new Variable();
            IL.name = "Inner Side Length (l<sub><small>i</small></sub>)";
            IL.unitType = Unit.Type.LENGTH;
            IL.direction = Unit.Direction.INPUT;
            inputs.add(IL);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapes_hsquare);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Four outer sides plus four inner sides. Example: outer 5 and inner 3 give 20 +
                // 12 = 32. The two lengths are not compared, so any pair is accepted.
                perimeter.value = (OL.value*4)+(IL.value*4);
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
     * Two-input rectangle; the field named width is shown to the user as Base (b).
     */
    public static class Rectangle extends EquationPack.Equation {
        public static final String text = "Rectangle";
        Variable width;
        Variable height;
        Variable perimeter;

        public Rectangle() {
            this.name = ShapesI_Perimeter.name;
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
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapes_rect);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Each of base and height counts twice. Example: base 4 and height 2 give 8 + 4 =
                // 12.
                perimeter.value = (width.value*2)+(height.value*2);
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
     * Rectangular ring: four inputs, outer base and height followed by inner base and height,
     * summed as two full rectangles.
     */
    public static class HollowRectangle extends EquationPack.Equation {
        public static final String text = "Hollow Rectangle";
        Variable OW;
        Variable OH;
        Variable IW;
        Variable IH;
        Variable perimeter;

        /**
         * Input list order is outer base, outer height, inner base, inner height, following the
         * add calls below.
         */
        public HollowRectangle() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            OW = new Variable();
            OW.name = "Outer Base Length (b<sub><small>o</small></sub>)";
            OW.unitType = Unit.Type.LENGTH;
            OW.direction = Unit.Direction.INPUT;
            inputs.add(OW);
            OH = new Variable();
            OH.name = "Outer Height (h<sub><small>o</small></sub>)";
            OH.unitType = Unit.Type.LENGTH;
            OH.direction = Unit.Direction.INPUT;
            inputs.add(OH);
            IW = new Variable();
            IW.name = "Inner Base Length (b<sub><small>i</small></sub>)";
            IW.unitType = Unit.Type.LENGTH;
            IW.direction = Unit.Direction.INPUT;
            inputs.add(IW);
            IH = new Variable();
            IH.name = "Inner Height (h<sub><small>i</small></sub>)";
            IH.unitType = Unit.Type.LENGTH;
            IH.direction = Unit.Direction.INPUT;
            inputs.add(IH);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapes_hrect);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Both rectangles' perimeters added together. Example: outer 6 by 4 and inner 4 by
                // 2 give 12 + 8 + 8 + 4 = 32. The inner size is not checked against the outer
                // size.
                perimeter.value = (OW.value * 2) + (OH.value * 2) + (IW.value * 2) + (IH.value * 2);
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
     * Circumference from a diameter input, not a radius.
     */
    public static class Circle extends EquationPack.Equation {
        public static final String text = "Circle";
        Variable D;
        Variable perimeter;

        public Circle() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            D = new Variable();
            D.name = "Diameter (d)";
            D.unitType = Unit.Type.LENGTH;
            D.direction = Unit.Direction.INPUT;
            inputs.add(D);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapes_circ);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // P = π·d. Example: d = 2 gives about 6.283.
                perimeter.value = (Math.PI * D.value);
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
     * Circular ring whose perimeter counts both the outer and the inner circumference.
     */
    public static class HollowCircle extends EquationPack.Equation {
        public static final String text = "Hollow Circle";
        Variable OD;
        Variable ID;
        Variable perimeter;

        public HollowCircle() {
            this.name = ShapesI_Perimeter.name;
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
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add( R.drawable.contentpack_art_shapes_hcirc);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // π·do + π·di, factored into one multiply. Example: do = 4 and di = 2 give 6π,
                // about 18.85.
                perimeter.value = (Math.PI * (OD.value+ID.value));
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
     * I-shaped section described by overall flange width b, overall height d, web thickness tW and
     * flange thickness tF, all lengths.
     */
    public static class IBeam extends EquationPack.Equation {
        public static final String text = "I Beam";
        Variable b;
        Variable d;
        Variable tW;
        Variable tF;
        Variable perimeter;

        /**
         * Inputs are added in the order b, d, tW, tF, which sets their positions in the inputs
         * list.
         */
        public IBeam() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            b = new Variable();
            b.name = "Base Length (b)";
            b.unitType = Unit.Type.LENGTH;
            b.direction = Unit.Direction.INPUT;
            inputs.add(b);
            d = new Variable();
            d.name = "Height (d)";
            d.unitType = Unit.Type.LENGTH;
            d.direction = Unit.Direction.INPUT;
            inputs.add(d);
            tW = new Variable();
            tW.name = "Web Thickness (t<sub><small><small>w</small></small></sub>)";
            tW.unitType = Unit.Type.LENGTH;
            tW.direction = Unit.Direction.INPUT;
            inputs.add(tW);
            tF = new Variable();
            tF.name = "Flange Thickness (t<sub><small><small>f</small></small></sub>)";
            tF.unitType = Unit.Type.LENGTH;
            tF.direction = Unit.Direction.INPUT;
            inputs.add(tF);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapes_ibeam);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Terms, in order: 4b covers the outer and inner faces of both flanges; 2(d − 2tF)
                // covers the two web faces between the flanges; 4tF covers the four flange tip
                // edges; −2tW removes the inner flange face covered where the web meets each
                // flange. Example: b = 10, d = 20, tW = 1, tF = 2 give 40 + 32 + 8 − 2 = 78. If d
                // is below 2tF, the web term goes negative.
                perimeter.value = (b.value*4)+((d.value-(tF.value*2))*2)+(tF.value*4)-(tW.value*2);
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
     * Sector of a circle, given as a diameter and an angle; the outline is the arc plus two radii.
     */
    public static class CircularSector extends EquationPack.Equation {
        public static final String text = "Circular Sector";
        Variable D;
        Variable Theta;
        Variable perimeter;

        /**
         * Theta is typed ANGLE rather than LENGTH. It is the only non-length input besides the one
         * in TubularCircularSector.
         */
        public CircularSector() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            D = new Variable();
            D.name = "Diameter (d)";
            D.unitType = Unit.Type.LENGTH;
            D.direction = Unit.Direction.INPUT;
            inputs.add(D);
            Theta = new Variable();
            Theta.name = "Sector Angle (θ)";
            Theta.unitType = Unit.Type.ANGLE;
            Theta.direction = Unit.Direction.INPUT;
            inputs.add(Theta);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_circularsector);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // The π factors cancel, leaving d·θ/2 (the arc of radius d/2) plus d (two radii of
                // d/2). The 2π divisor treats a full turn as 2π, so Theta.value is used as radians
                // here. Example: d = 4 and θ = π give 2π + 4, about 10.28.
                perimeter.value = ((Math.PI * D.value * Theta.value) / (2 * Math.PI)) + D.value;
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
     * Ring-shaped sector given by outer and inner diameters and an angle; its label text reads
     * "Tubular Semicircle".
     */
    public static class TubularCircularSector extends EquationPack.Equation {
        public static final String text = "Tubular Semicircle";
        Variable OD;
        Variable ID;
        Variable Theta;
        Variable perimeter;

        /**
         * Input order is outer diameter, inner diameter, then the angle.
         */
        public TubularCircularSector() {
            this.name = ShapesI_Perimeter.name;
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
            Theta = new Variable();
            Theta.name = "Sector Angle (θ)";
            Theta.unitType = Unit.Type.ANGLE;
            Theta.direction = Unit.Direction.INPUT;
            inputs.add(Theta);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_tubesector);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // The first term reduces to (do + di)·θ/2, the outer arc plus the inner arc. The
                // second, do − di, is the two radial edges, each (do − di)/2 long. Example: do =
                // 6, di = 4 and θ = π give 5π + 2, about 17.71.
                perimeter.value = ((Math.PI * (OD.value + ID.value) * Theta.value) / (2 * Math.PI)) + (OD.value-ID.value);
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
     * Ellipse from two semi-axis lengths, labelled minor (a) and major (b).
     */
    public static class Ellipse extends EquationPack.Equation {
        public static final String text = "Ellipse";
        Variable ra;
        Variable rb;
        Variable perimeter;

        /**
         * Input order is ra then rb. The formula below squares their difference, so swapping them
         * gives the same result.
         */
        public Ellipse() {
            this.name = ShapesI_Perimeter.name;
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
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapes_ellipse);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            //Gauss-Kummer series, truncated after h^6
            try {
                initInputs();
                // h = ((a − b)/(a + b))². It is 0 for a circle and approaches 1 as one radius
                // shrinks toward 0, which keeps the powers below small. With a = b = 0 the
                // division is 0/0 on doubles, so h becomes NaN without throwing, and the catch
                // block is not reached.
                double h = Math.pow((ra.value-rb.value),2)/Math.pow((ra.value+rb.value),2);
                // π(a + b) scaled by the series terms in h up to h^6. Example: a = 1 and b = 3
                // give h = 0.25 and a factor of about 1.0635, so P ≈ 4π·1.0635 ≈ 13.36. With a =
                // b, h = 0 and P = 2πa.
                perimeter.value = Math.PI*(ra.value+rb.value)*(1+((1.0/4)*h)+((1.0/64)*Math.pow(h,2))+((1.0/256)*Math.pow(h,3))+((25.0/16384)*Math.pow(h,4))+((49.0/65536)*Math.pow(h,5))+((441.0/1048576)*Math.pow(h,6)));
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
     * Triangle from its three side lengths.
     */
    public static class Triangle extends EquationPack.Equation {
        public static final String text = "Triangle";
        Variable a;
        Variable b;
        Variable c;
        Variable perimeter;

        public Triangle() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            a = new Variable();
            a.name = "Side Lenght A (a)";
            a.unitType = Unit.Type.LENGTH;
            a.direction = Unit.Direction.INPUT;
            inputs.add(a);
            b = new Variable();
            b.name = "Base Lenght B (b)";
            b.unitType = Unit.Type.LENGTH;
            b.direction = Unit.Direction.INPUT;
            inputs.add(b);
            c = new Variable();
            c.name = "Side Lenght C (c)";
            c.unitType = Unit.Type.LENGTH;
            c.direction = Unit.Direction.INPUT;
            inputs.add(c);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesii_tri);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Plain sum of the sides. Example: 3, 4, 5 gives 12. The sides are not tested
                // against the triangle inequality, so any three values produce a result.
                perimeter.value = a.value+b.value+c.value;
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
     * Four-sided figure whose perimeter is taken from four independent side lengths.
     */
    public static class Trapezoid extends EquationPack.Equation {
        public static final String text = "Trapezoid (Trapezium)";
        Variable lenA;
        Variable lenB;
        Variable lenC;
        Variable lenD;
        Variable perimeter;

        public Trapezoid() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            lenA = new Variable();
            lenA.name = "Length A (a)";
            lenA.unitType = Unit.Type.LENGTH;
            lenA.direction = Unit.Direction.INPUT;
            inputs.add(lenA);
            lenB = new Variable();
            lenB.name = "Length B (b)";
            lenB.unitType = Unit.Type.LENGTH;
            lenB.direction = Unit.Direction.INPUT;
            inputs.add(lenB);
            lenC = new Variable();
            lenC.name = "Length C (c)";
            lenC.unitType = Unit.Type.LENGTH;
            lenC.direction = Unit.Direction.INPUT;
            inputs.add(lenC);
            lenD = new Variable();
            lenD.name = "Length D (d)";
            lenD.unitType = Unit.Type.LENGTH;
            lenD.direction = Unit.Direction.INPUT;
            inputs.add(lenD);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_trapezoid);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Sum of all four sides. Example: 1, 2, 3, 4 gives 10.
                perimeter.value = lenA.value+lenB.value+lenC.value+lenD.value;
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
     * Parallelogram whose two inputs are used as the two side lengths.
     */
    public static class Parallelogram extends EquationPack.Equation {
        public static final String text = "Parallelogram";
        Variable width;
        Variable height;
        Variable perimeter;

        public Parallelogram() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            width = new Variable();
            width.name = "Width (w)";
            width.unitType = Unit.Type.LENGTH;
            width.direction = Unit.Direction.INPUT;
            inputs.add(width);
            height = new Variable();
            height.name = "Height (h)";
            height.unitType = Unit.Type.LENGTH;
            height.direction = Unit.Direction.INPUT;
            inputs.add(height);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_parallelogram);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Each input counts twice, as in Rectangle, so the value labelled height is
                // treated as a side length here. Example: w = 5 and h = 3 give 16.
                perimeter.value = (width.value*2)+(height.value*2);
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
     * Regular pentagon: one side length shared by all five equal sides.
     */
    public static class Pentagon extends EquationPack.Equation {
        public static final String text = "Pentagon";
        Variable length;
        Variable perimeter;

        public Pentagon() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_pentagon);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Five equal sides. Example: a = 2 gives 10.
                perimeter.value = length.value*5;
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
     * Regular hexagon from one side length.
     */
    public static class Hexagon extends EquationPack.Equation {
        public static final String text = "Hexagon";
        Variable length;
        Variable perimeter;

        public Hexagon() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_hexagon);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Six equal sides. Example: a = 2 gives 12.
                perimeter.value = length.value*6;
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
     * Regular heptagon from one side length.
     */
    public static class Heptagon extends EquationPack.Equation {
        public static final String text = "Heptagon";
        Variable length;
        Variable perimeter;

        public Heptagon() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_heptagon);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Seven equal sides. Example: a = 2 gives 14.
                perimeter.value = length.value*7;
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
     * Regular octagon from one side length.
     */
    public static class Octagon extends EquationPack.Equation {
        public static final String text = "Octagon";
        Variable length;
        Variable perimeter;

        public Octagon() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_octagon);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Eight equal sides. Example: a = 2 gives 16.
                perimeter.value = length.value*8;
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
     * Regular nonagon from one side length.
     */
    public static class Nonagon extends EquationPack.Equation {
        public static final String text = "Nonagon";
        Variable length;
        Variable perimeter;

        public Nonagon() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_nonagon);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Nine equal sides. Example: a = 2 gives 18.
                perimeter.value = length.value*9;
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
     * Regular decagon from one side length. It is the last entry, index 18, in both
     * getEquationNames and getEquationForSpinnerPosition.
     */
    public static class Decagon extends EquationPack.Equation {
        public static final String text = "Decagon";
        Variable length;
        Variable perimeter;

        public Decagon() {
            this.name = ShapesI_Perimeter.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            perimeter = new Variable();
            perimeter.name = "Perimeter (P)";
            perimeter.unitType = Unit.Type.LENGTH;
            perimeter.direction = Unit.Direction.OUTPUT;
            perimeter.imageResources.add(R.drawable.contentpack_art_shapesi_decagon);
            outputs.add(perimeter);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Ten equal sides. Example: a = 2 gives 20.
                perimeter.value = length.value*10;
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
