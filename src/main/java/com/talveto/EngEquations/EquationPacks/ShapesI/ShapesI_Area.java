/*
 * Computes the areas of plane shapes from the lengths and angles the user enters. getEquationNames
 * supplies the spinner labels and getEquationForSpinnerPosition builds the Equation at the same
 * index, so both must list the nineteen shapes in one order. Each nested Equation builds its input
 * Variables and a single area output in its constructor, and all of them carry this pack's name.
 * calculate then runs initInputs, applies the shape's formula to the input values and calls
 * finalizeOutputs. Any exception goes to showError.
 */
package com.talveto.EngEquations.EquationPacks.ShapesI;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1plus.R;

import java.util.ArrayList;

/**
 * A pack of area formulas for plane shapes, in the shapes and order of ShapesI_Perimeter.
 */
public class ShapesI_Area extends EquationPack {
    /**
     * Every nested equation copies this into its own name, so all shapes in the pack share it
     * rather than using their text labels.
     */
    public static final String name = "Area";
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
        // Each label comes from its class's text constant, and its position in this list is the
        // spinner position that getEquationForSpinnerPosition switches on. Adding or moving a
        // shape means editing both methods together.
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
            // Any position outside 0 to 18, negatives included, yields null, which the caller has
            // to handle.
            default:
                equation=null;
        }
        return equation;
    }

    /**
     * Area of a square from its one side length.
     */
    public static class Square extends EquationPack.Equation {
        public static final String text = "Square";
        Variable side;
        Variable area;

        public Square() {
            // Every constructor here follows the same steps: take the pack name, start with empty
            // inputs and outputs, then create each Variable with an HTML label, a unit type and a
            // direction before adding it to the matching list.
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            side = new Variable();
            side.name = "Side Length (l)";
            side.unitType = Unit.Type.LENGTH;
            side.direction = Unit.Direction.INPUT;
            inputs.add(side);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            // Only the output Variable gets a drawable, and each shape adds exactly one.
            area.imageResources.add(R.drawable.contentpack_art_shapes_square);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                // initInputs() comes before any value is read and finalizeOutputs() only after
                // area.value is written, the order every calculate in this pack keeps. An
                // exception from any of the three steps is caught and reported through showError()
                // instead of reaching the caller.
                initInputs();
                // l squared, so l = 3 gives 9.
                area.value = Math.pow(side.value, 2);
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
     * Area of a square ring: the outer square minus the square hole.
     */
    public static class HollowSquare extends EquationPack.Equation {
        public static final String text = "Hollow Square";
        Variable OL;
        Variable IL;
        Variable area;

        public HollowSquare() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            OL = new Variable();
            // OL carries the outer side and IL the inner side, added to inputs in that order.
            OL.name = "Outer Side Length (l<sub><small>o</small></sub>)";
            OL.unitType = Unit.Type.LENGTH;
            OL.direction = Unit.Direction.INPUT;
            inputs.add(OL);
            IL = new Variable();
            IL.name = "Inner Side Length (l<sub><small>i</small></sub>)";
            IL.unitType = Unit.Type.LENGTH;
            IL.direction = Unit.Direction.INPUT;
            inputs.add(IL);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapes_hsquare);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // lo² − li², so 5 and 3 give 25 − 9 = 16. The result goes negative when IL exceeds
                // OL, since nothing here compares them.
                area.value = Math.pow(OL.value, 2) - Math.pow(IL.value, 2);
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
     * Area of a rectangle, with the field width holding the input labelled Base.
     */
    public static class Rectangle extends EquationPack.Equation {
        public static final String text = "Rectangle";
        Variable width;
        Variable height;
        Variable area;

        public Rectangle() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            // Base is added before height; the product does not depend on their order, but the
            // order of inputs does.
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
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapes_rect);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // b × h, so 4 by 2.5 gives 10.
                area.value = width.value * height.value;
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
     * Area of a rectangular tube: the outer rectangle minus the inner one, from four lengths.
     */
    public static class HollowRectangle extends EquationPack.Equation {
        public static final String text = "Hollow Rectangle";
        Variable OW;
        Variable OH;
        Variable IW;
        Variable IH;
        Variable area;

        public HollowRectangle() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            // Inputs go in as outer base, outer height, inner base, inner height.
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
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapes_hrect);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // bo·ho − bi·hi, so 10 by 6 outside and 8 by 4 inside give 60 − 32 = 28. Each pair
                // is multiplied on its own, so the position of the hole does not matter; only its
                // size does.
                area.value = (OW.value * OH.value) - (IW.value * IH.value);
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
     * Area of a circle measured by diameter rather than radius.
     */
    public static class Circle extends EquationPack.Equation {
        public static final String text = "Circle";
        Variable D;
        Variable area;

        public Circle() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            D = new Variable();
            // Only a diameter is collected, so a radius of 1.5 has to be entered as d = 3.
            D.name = "Diameter (d)";
            D.unitType = Unit.Type.LENGTH;
            D.direction = Unit.Direction.INPUT;
            inputs.add(D);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapes_circ);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // π d² / 4, which equals π r²; d = 2 gives π ≈ 3.1416.
                area.value = Math.PI * Math.pow(D.value, 2) / 4;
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
     * Area of an annulus from its outer and inner diameters.
     */
    public static class HollowCircle extends EquationPack.Equation {
        public static final String text = "Hollow Circle";
        Variable OD;
        Variable ID;
        Variable area;

        public HollowCircle() {
            this.name = ShapesI_Area.name;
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
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapes_hcirc);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // π (do² − di²) / 4, so do = 4 and di = 2 give π·12/4 = 3π ≈ 9.425. The value is
                // negative if ID exceeds OD.
                area.value = Math.PI * (Math.pow(OD.value, 2) - Math.pow(ID.value, 2)) / 4;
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
    public static class IBeam extends EquationPack.Equation {
        public static final String text = "I Beam";
        Variable b;
        Variable d;
        Variable tW;
        Variable tF;
        Variable area;

        public IBeam() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            // Inputs are added as b, d, tW, tF, which is not the order the formula uses them in.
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
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapes_ibeam);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Two flanges of b·tF each, plus the web between them, whose height is d minus
                // both flanges. b = 100, d = 200, tW = 10, tF = 15 give 3000 + 170·10 = 4700. No
                // corner radii enter the sum.
                area.value = (2 * b.value * tF.value) + ((d.value - (2 * tF.value)) * tW.value);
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
     * Area of a circular sector from its diameter and its sector angle.
     */
    public static class CircularSector extends EquationPack.Equation {
        public static final String text = "Circular Sector";
        Variable D;
        Variable Theta;
        Variable area;

        public CircularSector() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            D = new Variable();
            D.name = "Diameter (d)";
            D.unitType = Unit.Type.LENGTH;
            D.direction = Unit.Direction.INPUT;
            inputs.add(D);
            Theta = new Variable();
            Theta.name = "Sector Angle (θ)";
            // Theta is the only input of unit type ANGLE, and the formula below treats its value
            // as radians.
            Theta.unitType = Unit.Type.ANGLE;
            Theta.direction = Unit.Direction.INPUT;
            inputs.add(Theta);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesi_circularsector);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // θ d² / 8, which is θ r² / 2 with θ in radians. d = 2 and θ = π give π/2, half
                // the circle, and θ = 2π gives the whole π d²/4.
                area.value = Theta.value * Math.pow(D.value, 2) / 8;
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
     * Area of a sector cut from a ring, from outer and inner diameters and the sector angle; its
     * label text is Tubular Semicircle.
     */
    public static class TubularCircularSector extends EquationPack.Equation {
        public static final String text = "Tubular Semicircle";
        Variable OD;
        Variable ID;
        Variable Theta;
        Variable area;

        public TubularCircularSector() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            // Inputs are added as outer diameter, inner diameter, then the ANGLE-typed Theta.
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
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesi_tubesector);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // θ (do² − di²) / 8, the ring form of the sector formula. do = 4, di = 2 and θ = π
                // give π·12/8 = 1.5π ≈ 4.712, half of the matching Hollow Circle.
                area.value = Theta.value * (Math.pow(OD.value, 2) - Math.pow(ID.value, 2)) / 8;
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
     * Area of an ellipse from its two radii.
     */
    public static class Ellipse extends EquationPack.Equation {
        public static final String text = "Ellipse";
        Variable ra;
        Variable rb;
        Variable area;

        public Ellipse() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            // ra is added before rb, so inputs lists the minor radius first.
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
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapes_ellipse);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // π a b, so a = 2 and b = 3 give 6π ≈ 18.85. Equal radii reduce this to the circle
                // area π r², and swapping the two radii leaves the product unchanged.
                area.value = Math.PI * ra.value * rb.value;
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
     * Area of a triangle from its three side lengths by Heron's formula, so no height is needed.
     */
    public static class Triangle extends EquationPack.Equation {
        public static final String text = "Triangle";
        Variable a;
        Variable b;
        Variable c;
        Variable area;

        public Triangle() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            // Sides are added as a, b, c, with b labelled as the base; Heron's formula is
            // symmetric, so their order does not change the area.
            a = new Variable();
            a.name = "Side Length A (a)";
            a.unitType = Unit.Type.LENGTH;
            a.direction = Unit.Direction.INPUT;
            inputs.add(a);
            b = new Variable();
            b.name = "Base Length B (b)";
            b.unitType = Unit.Type.LENGTH;
            b.direction = Unit.Direction.INPUT;
            inputs.add(b);
            c = new Variable();
            c.name = "Side Length C (c)";
            c.unitType = Unit.Type.LENGTH;
            c.direction = Unit.Direction.INPUT;
            inputs.add(c);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesii_tri);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // s is the semi-perimeter, which is 6 for sides 3, 4 and 5.
                double s = (a.value + b.value + c.value) / 2;
                // sqrt(s(s−a)(s−b)(s−c)), so 3, 4, 5 give sqrt(6·3·2·1) = 6. Sides that cannot
                // close a triangle, such as 1, 2, 5, make the product −24. Math.sqrt then returns
                // NaN instead of throwing, so this step alone does not reach the catch.
                area.value = Math.sqrt(s * (s - a.value) * (s - b.value) * (s - c.value));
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
     * Area of a trapezoid from its two parallel sides and the height between them.
     */
    public static class Trapezoid extends EquationPack.Equation {
        public static final String text = "Trapezoid (Trapezium)";
        Variable lenA;
        Variable lenB;
        Variable height;
        Variable area;

        public Trapezoid() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            // Inputs are added as a, b, then height; a and b enter the formula only through their
            // sum.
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
            height = new Variable();
            height.name = "Height (h)";
            height.unitType = Unit.Type.LENGTH;
            height.direction = Unit.Direction.INPUT;
            inputs.add(height);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesi_trapezoid);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // (a + b) h / 2, so a = 3, b = 5 and h = 4 give 16. With a = b it equals the
                // rectangle b × h.
                area.value = (lenA.value + lenB.value) * height.value / 2;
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
     * Area of a parallelogram, with the same fields and formula as Rectangle. h must be the
     * perpendicular height, not the slanted side, for b × h to hold.
     */
    public static class Parallelogram extends EquationPack.Equation {
        public static final String text = "Parallelogram";
        Variable width;
        Variable height;
        Variable area;

        public Parallelogram() {
            this.name = ShapesI_Area.name;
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
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesi_parallelogram);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // b × h, so 6 by 3 gives 18.
                area.value = width.value * height.value;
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
     * Area of a regular pentagon from one side length; Hexagon through Decagon repeat this class
     * with only the side count n and the drawable changed.
     */
    public static class Pentagon extends EquationPack.Equation {
        public static final String text = "Pentagon";
        Variable length;
        Variable area;

        public Pentagon() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            // One side length is the only input, since all sides of a regular polygon are equal.
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesi_pentagon);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // n a² / (4 tan(π/n)) with n = 5, so a = 1 gives 5 / (4 × 0.72654) ≈ 1.7205.
                // Math.tan takes radians, hence π/5 rather than 36.
                area.value = 5 * Math.pow(length.value, 2) / (4 * Math.tan(Math.PI / 5));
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
     * Area of a regular hexagon from its side length, with n = 6.
     */
    public static class Hexagon extends EquationPack.Equation {
        public static final String text = "Hexagon";
        Variable length;
        Variable area;

        public Hexagon() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesi_hexagon);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // a = 2 gives 24 / (4 × 0.57735) ≈ 10.392, which equals 3√3/2 · a².
                area.value = 6 * Math.pow(length.value, 2) / (4 * Math.tan(Math.PI / 6));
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
     * Area of a regular heptagon from its side length, with n = 7.
     */
    public static class Heptagon extends EquationPack.Equation {
        public static final String text = "Heptagon";
        Variable length;
        Variable area;

        public Heptagon() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesi_heptagon);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // tan(π/7) ≈ 0.48157, so a = 1 gives 7 / 1.92630 ≈ 3.6339.
                area.value = 7 * Math.pow(length.value, 2) / (4 * Math.tan(Math.PI / 7));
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
     * Area of a regular octagon from its side length, with n = 8.
     */
    public static class Octagon extends EquationPack.Equation {
        public static final String text = "Octagon";
        Variable length;
        Variable area;

        public Octagon() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesi_octagon);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // a = 1 gives 8 / (4 × 0.41421) ≈ 4.8284, which is 2(1 + √2).
                area.value = 8 * Math.pow(length.value, 2) / (4 * Math.tan(Math.PI / 8));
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
     * Area of a regular nonagon from its side length, with n = 9.
     */
    public static class Nonagon extends EquationPack.Equation {
        public static final String text = "Nonagon";
        Variable length;
        Variable area;

        public Nonagon() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesi_nonagon);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // tan(π/9) ≈ 0.36397, so a = 1 gives 9 / 1.45588 ≈ 6.1818.
                area.value = 9 * Math.pow(length.value, 2) / (4 * Math.tan(Math.PI / 9));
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
     * Area of a regular decagon from its side length, with n = 10.
     */
    public static class Decagon extends EquationPack.Equation {
        public static final String text = "Decagon";
        Variable length;
        Variable area;

        public Decagon() {
            this.name = ShapesI_Area.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            length = new Variable();
            length.name = "Length (a)";
            length.unitType = Unit.Type.LENGTH;
            length.direction = Unit.Direction.INPUT;
            inputs.add(length);
            area = new Variable();
            area.name = "Area (A)";
            area.unitType = Unit.Type.AREA;
            area.direction = Unit.Direction.OUTPUT;
            area.imageResources.add(R.drawable.contentpack_art_shapesi_decagon);
            outputs.add(area);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // tan(π/10) ≈ 0.32492, so a = 1 gives 10 / 1.29968 ≈ 7.6942; the area grows with
                // a², so a = 2 gives four times that.
                area.value = 10 * Math.pow(length.value, 2) / (4 * Math.tan(Math.PI / 10));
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
