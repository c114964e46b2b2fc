/*
 * Computes second moments of area for nine cross-section shapes, each a nested Equation subclass
 * with its own closed-form formula. getEquationNames lists the shapes' text labels, and
 * getEquationForSpinnerPosition builds a fresh instance for the same index, so the two must stay
 * in the same order. Each shape's constructor creates its length inputs and a single INERTIA-typed
 * output carrying a drawable, and adds them to the inputs and outputs lists. calculate then calls
 * initInputs, evaluates the formula on the fields' values, and calls finalizeOutputs, sending any
 * exception to showError. The shape classes share nothing but the pack name constant.
 */
package com.talveto.EngEquations.EquationPacks.ShapesII;

import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1plus.R;

import java.util.ArrayList;

/**
 * Area moments of inertia about the centroidal axis parallel to the base.
 */
public class ShapesII_AreaMomentOfInertia extends EquationPack {
    /**
     * Returned by getName and also assigned in every shape's constructor, so each equation reports
     * the pack name rather than its own shape label.
     */
    public static final String name = "Area Moment of Inertia";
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
        // A new list is built on every call, so callers can modify it without affecting later
        // calls.
        ArrayList<String> equations = new ArrayList<>();

        // The add order defines the positions: Square is index 0 and Triangle is index 8.
        // getEquationForSpinnerPosition maps the same indices, so inserting or reordering a shape
        // means editing both places together.
        equations.add(Square.text);
        equations.add(HollowSquare.text);
        equations.add(Rectangle.text);
        equations.add(HollowRectangle.text);
        equations.add(Circle.text);
        equations.add(HollowCircle.text);
        equations.add(IBeam.text);
        equations.add(Ellipse.text);
        equations.add(Triangle.text);

        return equations;
    }

    @Override
    public Equation getEquationForSpinnerPosition(int pos) {
        Equation equation;
        // Each call returns a new instance, so values from a previous selection are not carried
        // over. Positions outside 0–8 fall to the default and return null, which the caller
        // receives unchanged.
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
                equation=new Ellipse();
                break;
            case 8:
                equation=new Triangle();
                break;
            default:
                equation=null;
        }
        return equation;
    }

    public static class Square extends EquationPack.Equation {
        public static final String text = "Square";
        /**
         * Held as a field as well as added to inputs, so calculate can read the value directly
         * without searching the list.
         */
        Variable side;
        Variable inertia;

        public Square() {
            this.name = ShapesII_AreaMomentOfInertia.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            side = new Variable();
            side.name = "Side Length (l)";
            side.unitType = Unit.Type.LENGTH;
            side.direction = Unit.Direction.INPUT;
            inputs.add(side);
            inertia = new Variable();
            inertia.name = "Area Moment of Inertia (I)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapes_square);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                // The formula sits between initInputs and finalizeOutputs, so it reads the inputs
                // after the first call and sets its result before the second.
                initInputs();
                // Example: l = 2 gives 2⁴ = 16, and 16 / 12 ≈ 1.333. Because the exponent is even,
                // a negative side still yields a positive I.
                inertia.value = Math.pow(side.value, 4) / 12;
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
     * Square tube: the inner square's l⁴/12 is subtracted from the outer one's, both taken about
     * the same centroidal axis.
     */
    public static class HollowSquare extends EquationPack.Equation {
        public static final String text = "Hollow Square";
        Variable OL;
        Variable IL;
        Variable inertia;

        public HollowSquare() {
            this.name = ShapesII_AreaMomentOfInertia.name;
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
            inertia = new Variable();
            inertia.name = "Area Moment of Inertia (I)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapes_hsquare);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Example: lo = 4 and li = 2 give (256 − 16) / 12 = 20. The inputs are not
                // compared, so li larger than lo produces a negative I.
                inertia.value = (Math.pow(OL.value, 4) - Math.pow(IL.value, 4)) / 12;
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
     * Solid rectangle. The base b lies along the axis and the height h is cubed, so the two inputs
     * are not interchangeable.
     */
    public static class Rectangle extends EquationPack.Equation {
        public static final String text = "Rectangle";
        Variable width;
        Variable height;
        Variable inertia;

        public Rectangle() {
            this.name = ShapesII_AreaMomentOfInertia.name;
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
            inertia = new Variable();
            inertia.name = "Area Moment of Inertia (I)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapes_rect);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Example: b = 2 and h = 3 give 2·27/12 = 4.5. Swapping them gives 3·8/12 = 2, so
                // which value goes into which field matters.
                inertia.value = width.value * Math.pow(height.value, 3) / 12;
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
     * Rectangular tube computed as outer b·h³/12 minus inner b·h³/12. Subtracting both about one
     * axis requires the void to share the outer rectangle's centroid.
     */
    public static class HollowRectangle extends EquationPack.Equation {
        public static final String text = "Hollow Rectangle";
        Variable OW;
        Variable OH;
        Variable IW;
        Variable IH;
        Variable inertia;

        public HollowRectangle() {
            this.name = ShapesII_AreaMomentOfInertia.name;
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
            inertia = new Variable();
            inertia.name = "Area Moment of Inertia (I)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapes_hrect);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Example: bo = 4, ho = 6, bi = 2 and hi = 4 give (4·216 − 2·64) / 12 = (864 −
                // 128) / 12 ≈ 61.33.
                inertia.value = ((OW.value * Math.pow(OH.value, 3)) - (IW.value * Math.pow(IH.value, 3))) / 12;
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
     * Solid circle of diameter d, with I = πd⁴/64 about any centroidal diameter.
     */
    public static class Circle extends EquationPack.Equation {
        public static final String text = "Circle";
        Variable D;
        Variable inertia;

        public Circle() {
            this.name = ShapesII_AreaMomentOfInertia.name;
            this.inputs = new ArrayList<>();
            this.outputs = new ArrayList<>();
            D = new Variable();
            D.name = "Diameter (d)";
            D.unitType = Unit.Type.LENGTH;
            D.direction = Unit.Direction.INPUT;
            inputs.add(D);
            inertia = new Variable();
            inertia.name = "Area Moment of Inertia (I)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapes_circ);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Example: d = 2 gives π·16/64 = π/4 ≈ 0.785, half the J that the polar pack's
                // Circle yields for the same diameter.
                inertia.value = Math.PI * Math.pow(D.value, 4) / 64;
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
     * Circular tube: the inner disc's πd⁴/64 is subtracted from the outer one's.
     */
    public static class HollowCircle extends EquationPack.Equation {
        public static final String text = "Hollow Circle";
        Variable OD;
        Variable ID;
        Variable inertia;

        public HollowCircle() {
            this.name = ShapesII_AreaMomentOfInertia.name;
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
            inertia.name = "Area Moment of Inertia (I)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapes_hcirc);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Example: do = 4 and di = 2 give π·(256 − 16)/64 = 3.75π ≈ 11.78. A larger di
                // than do makes the result negative.
                inertia.value = Math.PI * (Math.pow(OD.value, 4) - Math.pow(ID.value, 4)) / 64;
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
        /**
         * b is the flange width, d the overall depth, tW the web thickness and tF the thickness of
         * each of the two flanges.
         */
        Variable b;
        Variable d;
        Variable tW;
        Variable tF;
        Variable inertia;

        public IBeam() {
            this.name = ShapesII_AreaMomentOfInertia.name;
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
            inertia = new Variable();
            inertia.name = "Area Moment of Inertia (I)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapes_ibeam);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // The subtracted block has combined width b − tW and height d − 2·tF, the clear
                // depth between the flanges. Example: b = 10, d = 20, tW = 1 and tF = 2 give
                // 10·8000 = 80000 and 9·16³ = 36864, so (80000 − 36864)/12 ≈ 3594.67. If 2·tF
                // exceeds d, the cube turns negative and the result exceeds the solid rectangle's.
                inertia.value = ((b.value * Math.pow(d.value, 3)) - ((b.value - tW.value) * Math.pow(d.value - (2 * tF.value), 3))) / 12;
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
     * Solid ellipse with semi-axes a and b, where a is the one cubed in the formula.
     */
    public static class Ellipse extends EquationPack.Equation {
        public static final String text = "Ellipse";
        /**
         * ra holds the radius labelled minor (a) and rb the one labelled major (b).
         */
        Variable ra;
        Variable rb;
        Variable inertia;

        public Ellipse() {
            this.name = ShapesII_AreaMomentOfInertia.name;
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
            inertia = new Variable();
            inertia.name = "Area Moment of Inertia (I)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapes_ellipse);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // Since a is cubed, this is the moment about the axis running along b. Example: a
                // = 1 and b = 2 give π·2·1/4 = π/2 ≈ 1.571. Entering the radii the other way round
                // gives π·1·8/4 = 2π, so the order matters.
                inertia.value = Math.PI * rb.value * Math.pow(ra.value, 3) / 4;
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
     * Triangle of base b and height h, with the axis through its centroid parallel to the base.
     */
    public static class Triangle extends EquationPack.Equation {
        public static final String text = "Triangle";
        Variable width;
        Variable height;
        Variable inertia;

        public Triangle() {
            this.name = ShapesII_AreaMomentOfInertia.name;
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
            inertia = new Variable();
            inertia.name = "Area Moment of Inertia (I)";
            inertia.unitType = Unit.Type.INERTIA;
            inertia.direction = Unit.Direction.OUTPUT;
            inertia.imageResources.add(R.drawable.contentpack_art_shapesii_tri);
            outputs.add(inertia);
        }

        @Override
        public void calculate() {
            try {
                initInputs();
                // The divisor is 36 rather than 12 because the axis passes through the centroid at
                // h/3 above the base. Example: b = 6 and h = 3 give 6·27/36 = 4.5, a third of the
                // 13.5 that a 6 × 3 rectangle gives.
                inertia.value = width.value * Math.pow(height.value, 3) / 36;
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
