/*
 * Defines a pack of thirteen solid-mechanics formulas. The outer class returns a list with one
 * section header, then one entry per formula, and each entry names a nested Equation subclass by
 * its class name. Each nested class builds its input and output Variables in its constructor,
 * giving each one a display name, a unit type and a direction, and adds it to inputs or outputs.
 * Each calculateAdv(...) starts with initInputs(), compares the requested variable by reference
 * against its own fields, and evaluates the matching rearrangement. It then calls
 * finalizeOutputs(), and any exception is routed to showError(). The thick-walled pressure vessel
 * class solves for its pressures and radii iteratively rather than by a closed-form rearrangement.
 */
package com.talveto.EngEquations.EquationPacks;

import com.talveto.EngEquations.EntryItem;
import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI_Area;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_AreaMomentOfInertia;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_PolarMomentOfInertia;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_TorsionKFactor;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_TorsionQFactor;
import com.talveto.EngEquations.InlineSpinner;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.SectionItem;
import com.talveto.EngEquations.Unit;
import com.talveto.solidmechanics1plus.R;

import java.util.ArrayList;

public class SolidMechanicsI extends EquationPack{
	/**
	 * The same string is returned by getName() and used as the section header text in
	 * getListViewList().
	 */
	public static final String name = "Solid Mechanics PLUS";
	public String getName() {return name;}
	public ArrayList<String> getEquationNames() {return null;}
	/**
	 * Builds a new list on every call: a SectionItem header, then one EntryItem for each of the
	 * thirteen nested equation classes, in the order written. Each entry takes the class's static
	 * text and image and its fully qualified name from the class literal. Renaming or moving a
	 * nested class therefore updates the stored name at compile time, but a new nested class only
	 * appears here if a line is added.
	 */
	public ArrayList<Item> getListViewList(){
        ArrayList<Item> rowItems1 = new ArrayList<>();
        rowItems1.add(new SectionItem(name));
        rowItems1.add(new EntryItem(SolidMechanicsI_AxialStress.text, SolidMechanicsI_AxialStress.image, SolidMechanicsI_AxialStress.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_AxialStrain.text, SolidMechanicsI_AxialStrain.image, SolidMechanicsI_AxialStrain.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_AxialDeflection.text, SolidMechanicsI_AxialDeflection.image, SolidMechanicsI_AxialDeflection.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_BendingStress.text, SolidMechanicsI_BendingStress.image, SolidMechanicsI_BendingStress.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_Stress2Strain.text, SolidMechanicsI_Stress2Strain.image, SolidMechanicsI_Stress2Strain.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_DirectShearStress.text, SolidMechanicsI_DirectShearStress.image, SolidMechanicsI_DirectShearStress.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_TransverseShearStress.text, SolidMechanicsI_TransverseShearStress.image, SolidMechanicsI_TransverseShearStress.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_TorsionalShearStress.text, SolidMechanicsI_TorsionalShearStress.image, SolidMechanicsI_TorsionalShearStress.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_TorsionalShearStressNonCirc.text, SolidMechanicsI_TorsionalShearStressNonCirc.image, SolidMechanicsI_TorsionalShearStressNonCirc.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_TorsionalAngularDeflection.text, SolidMechanicsI_TorsionalAngularDeflection.image, SolidMechanicsI_TorsionalAngularDeflection.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_TorsionalAngularDeflectionNonCirc.text, SolidMechanicsI_TorsionalAngularDeflectionNonCirc.image, SolidMechanicsI_TorsionalAngularDeflectionNonCirc.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_ThinWalledPressure.text, SolidMechanicsI_ThinWalledPressure.image, SolidMechanicsI_ThinWalledPressure.class.getName()));
        rowItems1.add(new EntryItem(SolidMechanicsI_ThickWalledPressure.text, SolidMechanicsI_ThickWalledPressure.image, SolidMechanicsI_ThickWalledPressure.class.getName()));
		return rowItems1;		
	}
	
	/**
	 * Axial stress σ = F / A₀. calculateAdv solves for whichever of the three variables is
	 * requested. For example, F = 1000 and A₀ = 50 give σ = 20, and solving for A₀ with F = 1000
	 * and σ = 20 gives 50 back.
	 */
	public static class SolidMechanicsI_AxialStress extends Equation{
		public final static String text = "Axial Stress";
		/**
		 * text and image are handed to EntryItem by getListViewList() as the entry's label and
		 * icon resource id.
		 */
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_axialstress;
		Variable appliedForce;
		Variable crossSectionalArea;
		Variable stress;
		Boolean temp = false;
		public SolidMechanicsI_AxialStress(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			appliedForce = new Variable();
			appliedForce.name = "Applied Force (F)";
			appliedForce.unitType = Unit.Type.FORCE;
			appliedForce.direction = Unit.Direction.INPUT;
			inputs.add(appliedForce);

			crossSectionalArea = new Variable();
			crossSectionalArea.name = "Cross-sectional Area (A<sub><small>o</small></sub>)";
			crossSectionalArea.unitType = Unit.Type.AREA;
			crossSectionalArea.direction = Unit.Direction.INPUT;
			// Only the class name of the shapes area equation is stored, not an instance. It ties
			// this input to that equation, and the same pattern recurs for each area, inertia and
			// torsion-factor input below.
			crossSectionalArea.subEquationName = ShapesI_Area.class.getName();
			inputs.add(crossSectionalArea);

			stress = new Variable();
			stress.name = "Stress (\u03c3)";
			stress.unitType = Unit.Type.STRESS;
			stress.direction = Unit.Direction.OUTPUT;
            // The picture and equation drawables hang off the output variable, not the equation
            // object. Each class below attaches its drawables to one output the same way.
            stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_axialstress);
            stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_axialstress);
			outputs.add(stress);
		}
		public void calculate() {
			try{
				initInputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				// Branches use == on object identity, so currentOutputVar must be one of this
				// instance's own Variable fields. An object that matches no branch leaves every
				// value unchanged, and finalizeOutputs() still runs.
				if(currentOutputVar == stress)
					stress.value = appliedForce.value / crossSectionalArea.value;
				else if(currentOutputVar == appliedForce)
					appliedForce.value = stress.value * crossSectionalArea.value;
				else if(currentOutputVar == crossSectionalArea)
					crossSectionalArea.value = appliedForce.value / stress.value;
				// Runs after whichever branch was taken, so the freshly solved value is written
				// before outputs are finalized.
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
	
	/**
	 * Axial strain ε = Δl / l₀. Both lengths share the LENGTH unit type. For example, Δl = 0.5 and
	 * l₀ = 200 give ε = 0.0025.
	 */
	public static class SolidMechanicsI_AxialStrain extends Equation{
		public final static String text = "Axial Strain";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_axialstrain;
		Variable changeInLength;
		Variable originalLength;
		Variable strain;
		public SolidMechanicsI_AxialStrain(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			changeInLength = new Variable();
			changeInLength.name = "Change in Length (\u0394l)";
			changeInLength.unitType = Unit.Type.LENGTH;
			changeInLength.direction = Unit.Direction.INPUT;
			inputs.add(changeInLength);

			originalLength = new Variable();
			originalLength.name = "Original Length (l<sub><small>o</small></sub>)";
			originalLength.unitType = Unit.Type.LENGTH;
			originalLength.direction = Unit.Direction.INPUT;
			inputs.add(originalLength);

			strain = new Variable();
			strain.name = "Strain (\u03b5)";
			strain.unitType = Unit.Type.STRAIN;
            strain.direction = Unit.Direction.OUTPUT;
            strain.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_axialstrain);
            strain.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_axialstrain);
			outputs.add(strain);
		}

		public void calculate() {
			try{
				initInputs();
				// Plain assignment of the ratio. The forward path and the strain branch of
				// calculateAdv use the same expression.
				strain.value = changeInLength.value / originalLength.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				// Java double division by zero yields infinity or NaN instead of throwing, so a
				// zero strain or zero length produces a non-finite value here rather than reaching
				// showError().
				if(currentOutputVar == changeInLength)
					changeInLength.value = originalLength.value * strain.value;
				else if(currentOutputVar == originalLength)
					originalLength.value = changeInLength.value / strain.value;
				else if(currentOutputVar == strain)
					strain.value = changeInLength.value / originalLength.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
	
	
	/**
	 * Axial deflection δ = P·L / (E·A). For example, P = 1000, L = 2, E = 200000 and A = 100 give
	 * 2000 / 20,000,000 = 0.0001.
	 */
	public static class SolidMechanicsI_AxialDeflection extends Equation{
		public final static String text = "Axial Deflection";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_axialdeflection;
		Variable force;
		Variable length;
		Variable modulus;
		Variable area;
		Variable deflection;
		public SolidMechanicsI_AxialDeflection(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			force = new Variable();
			force.name = "Axial Force (P)";
			force.unitType = Unit.Type.FORCE;
			force.direction = Unit.Direction.INPUT;
			inputs.add(force);
			
			length = new Variable();
			length.name = "Part Length (L)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			modulus = new Variable();
			modulus.name = "Young's Modulus (E)";
			modulus.unitType = Unit.Type.STRESS;
			modulus.direction = Unit.Direction.INPUT;
			inputs.add(modulus);
			
			area = new Variable();
			area.name = "Cross-sectional Area (A)";
			area.unitType = Unit.Type.AREA;
			area.direction = Unit.Direction.INPUT;
			// The area input links to the same shapes area equation as the stress classes.
			area.subEquationName = ShapesI_Area.class.getName();
			inputs.add(area);
			
			deflection = new Variable();
			deflection.name = "Deflection (\u03b4)";
			deflection.unitType = Unit.Type.LENGTH;
			deflection.direction = Unit.Direction.OUTPUT;
            deflection.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_axialdeflection);
            deflection.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_axialdeflection);
			outputs.add(deflection);
		}
		public void calculate() {
			try{
				initInputs();
				// The parentheses group E·A as a single divisor. Without them the expression would
				// divide by E and then multiply by A.
				deflection.value = force.value * length.value / (modulus.value * area.value);
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				// Each branch isolates one symbol of P·L = δ·E·A. The modulus and area branches
				// keep their two-term denominators in parentheses for the same reason as in
				// calculate().
				if(currentOutputVar == force)
					force.value = deflection.value * modulus.value * area.value / length.value;
				else if(currentOutputVar == length)
					length.value = deflection.value * modulus.value * area.value / force.value;
				else if(currentOutputVar == modulus)
					modulus.value = force.value * length.value / (deflection.value * area.value); 
				else if(currentOutputVar == area)
					area.value = force.value * length.value / (modulus.value * deflection.value);
				else if(currentOutputVar == deflection)
					deflection.value = force.value * length.value / (modulus.value * area.value);
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
	
	/**
	 * Bending stress σ = M·y / I. For example, M = 500, y = 0.05 and I = 1e-5 give 25 / 1e-5 =
	 * 2.5e6.
	 */
	public static class SolidMechanicsI_BendingStress extends Equation{
		public final static String text = "Bending Stress";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_bendingstress;
		Variable moment;
		Variable distNa;
		Variable areaMomentOfInertia;
		Variable stress;
		public SolidMechanicsI_BendingStress(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			moment = new Variable();
			moment.name = "Moment (M)";
			moment.unitType = Unit.Type.MOMENT;
			moment.direction = Unit.Direction.INPUT;
			inputs.add(moment);
			
			distNa = new Variable();
			distNa.name = "Distance from Neutral Axis (y)";
			distNa.unitType = Unit.Type.LENGTH;
			distNa.direction = Unit.Direction.INPUT;
			inputs.add(distNa);
			
			areaMomentOfInertia = new Variable();
			areaMomentOfInertia.name = "Cross-Section's Area Moment of Inertia (I)";
			areaMomentOfInertia.unitType = Unit.Type.INERTIA;
			areaMomentOfInertia.direction = Unit.Direction.INPUT;
			// The area moment of inertia input links to the ShapesII inertia equation instead of
			// the plain area one.
			areaMomentOfInertia.subEquationName = ShapesII_AreaMomentOfInertia.class.getName();
			inputs.add(areaMomentOfInertia);
			
			stress = new Variable();
			stress.name = "Stress (\u03c3)";
			stress.unitType = Unit.Type.STRESS;
			stress.direction = Unit.Direction.OUTPUT;
            stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_bendingstress);
            stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_bendingstress);
			outputs.add(stress);
		}
		public void calculate() {
			try{
				initInputs();
				// The product M·y is formed first and then divided by I, matching the order used
				// in the stress branch of calculateAdv.
				stress.value = moment.value * distNa.value / areaMomentOfInertia.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				if(currentOutputVar == moment)
					moment.value = stress.value * areaMomentOfInertia.value / distNa.value;
				else if(currentOutputVar == distNa)
					distNa.value = stress.value * areaMomentOfInertia.value / moment.value;
				else if(currentOutputVar == areaMomentOfInertia)
					areaMomentOfInertia.value = moment.value * distNa.value / stress.value; 
				else if(currentOutputVar == stress)
					stress.value = moment.value * distNa.value / areaMomentOfInertia.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
	
	
	/**
	 * Converts stress to strain via ε = σ / E, with both σ and E typed as STRESS so their ratio is
	 * unitless. For example, σ = 250 and E = 200000 give ε = 0.00125.
	 */
	public static class SolidMechanicsI_Stress2Strain extends Equation{
		public final static String text = "Convert Stress to Strain";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_stress2strain;
		Variable stress;
		Variable E;
		Variable strain;
		public SolidMechanicsI_Stress2Strain(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			stress = new Variable();
			stress.name = "Stress (\u03c3)";
			stress.unitType = Unit.Type.STRESS;
			stress.direction = Unit.Direction.INPUT;
			inputs.add(stress);
			
			E = new Variable();
			E.name = "Young's Modulus (E)";
			E.unitType = Unit.Type.STRESS;
			E.direction = Unit.Direction.INPUT;
			inputs.add(E);
			
			strain = new Variable();
			strain.name = "Strain (\u03b5)";
			strain.unitType = Unit.Type.STRAIN;
            strain.direction = Unit.Direction.OUTPUT;
            strain.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_stress2strain);
            strain.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_stress2strain);
			outputs.add(strain);
		}
		public void calculate() {
			try{
				initInputs();
				strain.value = stress.value / E.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				// Rearranges σ = E·ε for any of the three variables. Solving for E with σ = 250
				// and ε = 0.00125 returns 200000.
				if(currentOutputVar == stress)
					stress.value = E.value * strain.value;
				else if(currentOutputVar == E)
					E.value = stress.value / strain.value;
				else if(currentOutputVar == strain)
					strain.value = stress.value / E.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
	
	
	/**
	 * Direct shear stress τ = V / A₀, with the same algebra as axial stress but labelled with
	 * shear symbols. For example, V = 600 and A₀ = 40 give τ = 15.
	 */
	public static class SolidMechanicsI_DirectShearStress extends Equation{
		public final static String text = "Direct Shear Stress";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_directshearstress;
		Variable appliedForce;
		Variable crossSectionalArea;
		Variable stress;
		public SolidMechanicsI_DirectShearStress(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			appliedForce = new Variable();
			appliedForce.name = "Shear Force (V)";
			appliedForce.unitType = Unit.Type.FORCE;
			appliedForce.direction = Unit.Direction.INPUT;
			inputs.add(appliedForce);

			crossSectionalArea = new Variable();
			crossSectionalArea.name = "Cross-sectional Area (A<sub><small>o</small></sub>)";
			crossSectionalArea.unitType = Unit.Type.AREA;
			crossSectionalArea.direction = Unit.Direction.INPUT;
			crossSectionalArea.subEquationName = ShapesI_Area.class.getName();
			inputs.add(crossSectionalArea);

			stress = new Variable();
			stress.name = "Shear Stress (\u03c4)";
			stress.unitType = Unit.Type.STRESS;
			stress.direction = Unit.Direction.OUTPUT;
            stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_directshearstress);
            stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_directshearstress);
			outputs.add(stress);
		}
		public void calculate() {
			try{
				initInputs();
				stress.value = appliedForce.value / crossSectionalArea.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				if(currentOutputVar == appliedForce)
					appliedForce.value = stress.value * crossSectionalArea.value;
				else if(currentOutputVar == crossSectionalArea)
					crossSectionalArea.value = appliedForce.value / stress.value;
				else if(currentOutputVar == stress)
					stress.value = appliedForce.value / crossSectionalArea.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class 
	
	/**
	 * Transverse shear stress τ = k·V / A₀, where the factor k comes from the cross-section
	 * spinner rather than from a numeric input.
	 */
	public static class SolidMechanicsI_TransverseShearStress extends Equation{
		public final static String text = "Transverse Shear Stress";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_transverseshearstress;
		Variable appliedForce;
		Variable crossSectionalArea;
		Variable crossSectionType;
		Variable stress;
		public SolidMechanicsI_TransverseShearStress(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			appliedForce = new Variable();
			appliedForce.name = "Shear Force (V)";
			appliedForce.unitType = Unit.Type.FORCE;
			appliedForce.direction = Unit.Direction.INPUT;
			inputs.add(appliedForce);

			// The spinner variable gets no unit type or direction, unlike the numeric inputs. Its
			// value is read from spinnerField's selected position, not from value.
			crossSectionType = new Variable();
			crossSectionType.name = "Cross-Section Type (\u03b1)";
			crossSectionType.spinnerType = InlineSpinner.Type.CROSS_SECTION_TYPE;
			crossSectionType.isSpinner = true;
			// blockOutputSwap is set on the spinner, and neither calculate method has a branch
			// that solves for crossSectionType.
			crossSectionType.blockOutputSwap = true;
			inputs.add(crossSectionType);

			crossSectionalArea = new Variable();
			crossSectionalArea.name = "Cross-sectional Area (A<sub><small>o</small></sub>)";
			crossSectionalArea.unitType = Unit.Type.AREA;
			crossSectionalArea.direction = Unit.Direction.INPUT;
			crossSectionalArea.subEquationName = ShapesI_Area.class.getName();
			inputs.add(crossSectionalArea);

			stress = new Variable();
			stress.name = "Shear Stress (\u03c4)";
			stress.unitType = Unit.Type.STRESS;
			stress.direction = Unit.Direction.OUTPUT;
            stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_transverseshearstress);
            // This output carries two equation drawables, one more than the single-formula
            // classes.
            stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_transverseshearstress_1);
            stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_transverseshearstress_2);
			outputs.add(stress);
		}
		public void calculate() {
			try{
				initInputs();
				double cSecType = 0;
				// Position 0 maps to 1.5, position 1 to 4/3 and position 2 to 2.0. Any other
				// position leaves the factor at 0, so the forward result becomes 0. For example, V
				// = 300 and A₀ = 100 with position 0 give τ = 300·1.5 / 100 = 4.5.
				int Spinner1 = crossSectionType.spinnerField.getSelectedItemPosition();
				if(Spinner1 == 0)		//Rectangle
					cSecType = 1.5;
				else if(Spinner1 == 1)	//Circle
					cSecType = 4.0/3.0;
				else if(Spinner1 == 2)
					cSecType = 2.0;
				stress.value = appliedForce.value * cSecType / crossSectionalArea.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				double cSecType = 0;
				// This mapping duplicates the one in calculate(). Both copies must change
				// together, or the two paths disagree.
				int Spinner1 = crossSectionType.spinnerField.getSelectedItemPosition();
				if(Spinner1 == 0)		//Rectangle
					cSecType = 1.5;
				else if(Spinner1 == 1)	//Circle
					cSecType = 4.0/3.0;
				else if(Spinner1 == 2)
					cSecType = 2.0;
				
				// The force branch divides by the factor. With the default factor of 0 it produces
				// infinity or NaN rather than an exception.
				if(currentOutputVar == appliedForce)
					appliedForce.value = stress.value * crossSectionalArea.value / cSecType;
				else if(currentOutputVar == crossSectionalArea)
					crossSectionalArea.value = appliedForce.value * cSecType / stress.value;
				else if(currentOutputVar == stress)
					stress.value = appliedForce.value * cSecType / crossSectionalArea.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
	
	/**
	 * Torsional shear stress in a circular section, τ = T·r / J. For example, T = 100, r = 2 and J
	 * = 8 give τ = 25.
	 */
	public static class SolidMechanicsI_TorsionalShearStress extends Equation{
		public final static String text = "Torsional Shear Stress - (Circular)";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_torsionalshearstress;
		Variable moment;
		Variable rad;
		Variable polarMomentOfInertia;
		Variable stress;
		public SolidMechanicsI_TorsionalShearStress(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			moment = new Variable();
			moment.name = "Torque (T)";
			moment.unitType = Unit.Type.MOMENT;
			moment.direction = Unit.Direction.INPUT;
			inputs.add(moment);
			
			rad = new Variable();
			rad.name = "Distance from Neutral Axis (r)";
			rad.unitType = Unit.Type.LENGTH;
			rad.direction = Unit.Direction.INPUT;
			inputs.add(rad);
			
			polarMomentOfInertia = new Variable();
			polarMomentOfInertia.name = "Cross-Section's Polar Moment of Inertia (J)";
			polarMomentOfInertia.unitType = Unit.Type.INERTIA;
			polarMomentOfInertia.direction = Unit.Direction.INPUT;
			// J links to the ShapesII polar moment of inertia equation. The circular twist class
			// below links its J to the same equation.
			polarMomentOfInertia.subEquationName = ShapesII_PolarMomentOfInertia.class.getName();
			inputs.add(polarMomentOfInertia);
			
			stress = new Variable();
			stress.name = "Shear Stress (\u03c4)";
			stress.unitType = Unit.Type.STRESS;
			stress.direction = Unit.Direction.OUTPUT;
            stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_torsionalshearstress);
            stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_torsionalshearstress);
			outputs.add(stress);
		}
		public void calculate() {
			try{
				initInputs();
				stress.value = moment.value * rad.value / polarMomentOfInertia.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				// Rearranges τ·J = T·r. Solving for r with τ = 25, J = 8 and T = 100 returns 2.
				if(currentOutputVar == moment)
					moment.value = stress.value * polarMomentOfInertia.value / rad.value;
				else if(currentOutputVar == rad)
					rad.value = stress.value * polarMomentOfInertia.value / moment.value;
				else if(currentOutputVar == polarMomentOfInertia)
					polarMomentOfInertia.value = moment.value * rad.value / stress.value; 
				else if(currentOutputVar == stress)
					stress.value = moment.value * rad.value / polarMomentOfInertia.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
	
	/**
	 * Maximum torsional shear stress in a non-circular section, τ = T / Q, where Q comes from the
	 * ShapesII torsion Q-factor equation. For example, T = 60 and Q = 3 give 20.
	 */
	public static class SolidMechanicsI_TorsionalShearStressNonCirc extends Equation{
		public final static String text = "Torsional Shear Stress - (Non Circ)";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_torsionalshearstress_noncirc;
		Variable moment;
		Variable qfactor;
		Variable stress;
		public SolidMechanicsI_TorsionalShearStressNonCirc(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			moment = new Variable();
			moment.name = "Torque (T)";
			moment.unitType = Unit.Type.MOMENT;
			moment.direction = Unit.Direction.INPUT;
			inputs.add(moment);
						
			qfactor = new Variable();
			qfactor.name = "Torshion Q Factor (Q)";
			// Q is typed LEN3, length cubed, so torque divided by Q has the dimensions of stress.
			qfactor.unitType = Unit.Type.LEN3;
			qfactor.direction = Unit.Direction.INPUT;
			qfactor.subEquationName = ShapesII_TorsionQFactor.class.getName();
			inputs.add(qfactor);
			
			stress = new Variable();
			stress.name = "Max Shear Stress (\u03c3<sub><small>max</small></sub>)";
			stress.unitType = Unit.Type.STRESS;
			stress.direction = Unit.Direction.OUTPUT;
            stress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_torsionalshearstress_noncirc);
            stress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_torsionalshearstress_noncirc);
			outputs.add(stress);
		}
		public void calculate() {
			try{
				initInputs();
				stress.value = moment.value / qfactor.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				// Solves T = τ·Q for whichever variable is requested. Only the Q and τ branches
				// divide, by τ and by Q respectively.
				if(currentOutputVar == moment)
					moment.value = stress.value * qfactor.value;
				else if(currentOutputVar == qfactor)
					qfactor.value = moment.value / stress.value;
				else if(currentOutputVar == stress)
					stress.value = moment.value / qfactor.value;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
		
	
	/**
	 * Twist of a circular shaft, θ = T·L / (J·G). For example, T = 100, L = 2, J = 4 and G = 25
	 * give 200 / 100 = 2.
	 */
	public static class SolidMechanicsI_TorsionalAngularDeflection extends Equation{
		public final static String text = "Torsional Twist - (Circular)";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_torsionalangulardeflection_circ;
		Variable moment;
		Variable length;
		Variable polarJ;
		Variable modulus;
		Variable angle;
		public SolidMechanicsI_TorsionalAngularDeflection(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			moment = new Variable();
			moment.name = "Torque (T)";
			moment.unitType = Unit.Type.MOMENT;
			moment.direction = Unit.Direction.INPUT;
			inputs.add(moment);
			
			length = new Variable();
			length.name = "Length (L)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			polarJ = new Variable();
			polarJ.name = "Cross-section's Polar Moment of Inertia (J)";
			polarJ.unitType = Unit.Type.INERTIA;
			polarJ.direction = Unit.Direction.INPUT;
			polarJ.subEquationName = ShapesII_PolarMomentOfInertia.class.getName();
			inputs.add(polarJ);
			
			modulus = new Variable();
			modulus.name = "Shear Modulus (G)";
			modulus.unitType = Unit.Type.STRESS;
			modulus.direction = Unit.Direction.INPUT;
			inputs.add(modulus);
			
			angle = new Variable();
			angle.name = "Max Angular Deflection (\u03b8<sub><small>max</small></sub>)";
			angle.unitType = Unit.Type.ANGLE;
			angle.direction = Unit.Direction.OUTPUT;
            angle.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_torsionalangulardeflection_circ);
            angle.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_torsionalangulardeflection_circ);
			outputs.add(angle);
		}
		public void calculate() {
			try{
				initInputs();
				// J and G are grouped in parentheses as the combined divisor, as in the axial
				// deflection formula.
				angle.value = moment.value * length.value / (polarJ.value * modulus.value);
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				// Each branch isolates one symbol of θ·J·G = T·L. The J and G branches keep their
				// divisors grouped.
				if(currentOutputVar == moment)
					moment.value = angle.value * polarJ.value * modulus.value / length.value;
				else if(currentOutputVar == length)
					length.value = angle.value * polarJ.value * modulus.value / moment.value;
				else if(currentOutputVar == polarJ)
					polarJ.value = moment.value * length.value / (angle.value * modulus.value);
				else if (currentOutputVar == modulus)
					modulus.value = moment.value * length.value / (polarJ.value * angle.value);
				else if (currentOutputVar == angle)
					angle.value = moment.value * length.value / (polarJ.value * modulus.value);
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
	
	/**
	 * Twist of a non-circular section, θ = T·L / (K·G). It has the same shape as the circular
	 * version, with the torsion K factor in place of J.
	 */
	public static class SolidMechanicsI_TorsionalAngularDeflectionNonCirc extends Equation{
		public final static String text = "Torsional Twist - (Non Circ)";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_torsionalangulardeflection_noncirc;
		Variable moment;
		Variable length;
		Variable kfactor;
		Variable modulus;
		Variable angle;
		public SolidMechanicsI_TorsionalAngularDeflectionNonCirc(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			moment = new Variable();
			moment.name = "Torque (T)";
			moment.unitType = Unit.Type.MOMENT;
			moment.direction = Unit.Direction.INPUT;
			inputs.add(moment);
			
			length = new Variable();
			length.name = "Length (L)";
			length.unitType = Unit.Type.LENGTH;
			length.direction = Unit.Direction.INPUT;
			inputs.add(length);
			
			kfactor = new Variable();
			kfactor.name = "Torshion K Factor (K)";
			// K carries the INERTIA unit type, like J in the circular class, so it stays
			// consistent with the ShapesII torsion K-factor equation it links to.
			kfactor.unitType = Unit.Type.INERTIA;
			kfactor.direction = Unit.Direction.INPUT;
			kfactor.subEquationName = ShapesII_TorsionKFactor.class.getName();
			inputs.add(kfactor);
			
			modulus = new Variable();
			modulus.name = "Shear Modulus (G)";
			modulus.unitType = Unit.Type.STRESS;
			modulus.direction = Unit.Direction.INPUT;
			inputs.add(modulus);
			
			angle = new Variable();
			angle.name = "Max Angular Deflection (\u03b8<sub><small>max</small></sub>)";
			angle.unitType = Unit.Type.ANGLE;
			angle.direction = Unit.Direction.OUTPUT;
            angle.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_torsionalangulardeflection_noncirc);
            angle.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_torsionalangulardeflection_noncirc);
			outputs.add(angle);
		}
		public void calculate() {
			try{
				initInputs();
				angle.value = moment.value * length.value / (kfactor.value * modulus.value);
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				// Mirrors the circular calculateAdv branch for branch, with kfactor substituted
				// for polarJ.
				if(currentOutputVar == moment)
					moment.value = angle.value * kfactor.value * modulus.value / length.value;
				else if(currentOutputVar == length)
					length.value = angle.value * kfactor.value * modulus.value / moment.value;
				else if(currentOutputVar == kfactor)
					kfactor.value = moment.value * length.value / (angle.value * modulus.value);
				else if (currentOutputVar == modulus)
					modulus.value = moment.value * length.value / (kfactor.value * angle.value);
				else if (currentOutputVar == angle)
					angle.value = moment.value * length.value / (kfactor.value * modulus.value);
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class	
	
	/**
	 * Thin-walled pressure vessel with three stress outputs: σt = p·r / t, σa = p·r / (2t) and σr
	 * = 0. All of its arithmetic lives in calculateAdv, because calculate() has an empty body.
	 */
	public static class SolidMechanicsI_ThinWalledPressure extends Equation{
		public final static String text = "Thin-walled Pressure Vessels";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_thinwalledpressurevessel;
		Variable pressure;
		Variable radius;
		Variable thickness;
		Variable tangentialStress;
		Variable axialStress;
		Variable radialStress;
		public SolidMechanicsI_ThinWalledPressure(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			pressure = new Variable();
			pressure.name = "Pressure (p)";
			pressure.unitType = Unit.Type.STRESS;
			pressure.direction = Unit.Direction.INPUT;
			inputs.add(pressure);
			
			radius = new Variable();
			radius.name = "Mean Radius (r)";
			radius.unitType = Unit.Type.LENGTH;
			radius.direction = Unit.Direction.INPUT;
			inputs.add(radius);
			
			thickness = new Variable();
			thickness.name = "Thickness (t)";
			thickness.unitType = Unit.Type.LENGTH;
			thickness.direction = Unit.Direction.INPUT;
			inputs.add(thickness);
			
			tangentialStress = new Variable();
			tangentialStress.name = "Tangential Stress (\u03c3<sub><small>t</small></sub>)";
			tangentialStress.unitType = Unit.Type.STRESS;
			tangentialStress.direction = Unit.Direction.OUTPUT;
			outputs.add(tangentialStress);
			
			axialStress = new Variable();
			axialStress.name = "Axial Stress (\u03c3<sub><small>a</small></sub>)";
			axialStress.unitType = Unit.Type.STRESS;
			axialStress.direction = Unit.Direction.OUTPUT;
			outputs.add(axialStress);
			
			radialStress = new Variable();
			radialStress.name = "Radial Stress (\u03c3<sub><small>r</small></sub>)";
			radialStress.unitType = Unit.Type.STRESS;
			radialStress.direction = Unit.Direction.OUTPUT;
            // All four drawables are attached to radialStress, the last output. The tangential and
            // axial outputs carry none.
            radialStress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_thinwalledpressurevessel);
            radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thinwalledpressurevessel_a);
            radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thinwalledpressurevessel_t);
            radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thinwalledpressurevessel_r);
			outputs.add(radialStress);
		}
		public void calculate() {}
		public void calculateAdv(Variable currentOutputVar) {
			try{
				initInputs();
				// Asking for any one stress recomputes all three together. For example, p = 2, r =
				// 50 and t = 5 give σt = 20, σa = 10 and σr = 0.
				if(currentOutputVar == tangentialStress || currentOutputVar == axialStress || currentOutputVar == radialStress){
					tangentialStress.value = pressure.value * radius.value / thickness.value;
					// The 2 multiplies the thickness inside the parentheses, so the axial stress
					// is always half the tangential stress.
					axialStress.value = pressure.value * radius.value / (2 * thickness.value);
					radialStress.value = 0;
				}else if(currentOutputVar == pressure){
					// When pressure is the unknown, the formula is chosen by which stress variable
					// currently sits in inputs. Tangential is checked first, then axial, then
					// radial. A radial stress gives no information here, so the result is set to
					// 0. If none of them is in inputs, pressure keeps its prior value.
					if(inputs.indexOf(tangentialStress) != -1)
						pressure.value = tangentialStress.value * thickness.value / radius.value;
					else if(inputs.indexOf(axialStress) != -1)
						pressure.value = axialStress.value * 2 * thickness.value / radius.value;
					else if(inputs.indexOf(radialStress) != -1)
						pressure.value = 0;
				}else if(currentOutputVar == radius){
					// Same precedence as the pressure branch. With σt = 20, t = 5 and p = 2, the
					// radius comes out as 50.
					if(inputs.indexOf(tangentialStress) != -1)
						radius.value = tangentialStress.value * thickness.value / pressure.value;
					else if(inputs.indexOf(axialStress) != -1)
						radius.value = axialStress.value * 2 * thickness.value / pressure.value;
					else if(inputs.indexOf(radialStress) != -1)
						radius.value = 0;
				}else if(currentOutputVar == thickness){
					// The axial case doubles the stress in the divisor. With p = 2, r = 50 and σa
					// = 10, t = 100 / 20 = 5.
					if(inputs.indexOf(tangentialStress) != -1)
						thickness.value = pressure.value * radius.value / tangentialStress.value;
					else if(inputs.indexOf(axialStress) != -1)
						thickness.value = pressure.value * radius.value / (2 * axialStress.value);
					else if(inputs.indexOf(radialStress) != -1)
						thickness.value = 0;
				}
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
	
	/**
	 * Thick-walled pressure vessel. Stresses come directly from the inner and outer pressures and
	 * radii at a chosen radius. Solving for a pressure or a radius instead matches one given
	 * stress with an iterative search.
	 */
	public static class SolidMechanicsI_ThickWalledPressure extends Equation{
		public final static String text = "Thick-walled Pressure Vessels";
		public final static int image = R.drawable.contentpack_icon_solidmechanicsi_thickwalledpressurevessel;
		Variable po;
		Variable pi;
		Variable ro;
		Variable ri;
		Variable r;
		Variable tangentialStress;
		Variable axialStress;
		Variable radialStress;
		Variable derp;
		public SolidMechanicsI_ThickWalledPressure(){
			name = text;
			inputs = new ArrayList<>();
			outputs = new ArrayList<>();
			
			po = new Variable();
			po.name = "Outer Pressure (p<sub><small>o</small></sub>)";
			po.unitType = Unit.Type.STRESS;
			po.direction = Unit.Direction.INPUT;
			inputs.add(po);
			
			pi = new Variable();
			pi.name = "Inner Pressure (p<sub><small>i</small></sub>)";
			pi.unitType = Unit.Type.STRESS;
			pi.direction = Unit.Direction.INPUT;
			inputs.add(pi);
			
			ro = new Variable();
			ro.name = "Outer Radius (r<sub><small>o</small></sub>)";
			ro.unitType = Unit.Type.LENGTH;
			ro.direction = Unit.Direction.INPUT;
			inputs.add(ro);
						
			ri = new Variable();
			ri.name = "Inner Radius (r<sub><small>i</small></sub>)";
			ri.unitType = Unit.Type.LENGTH;
			ri.direction = Unit.Direction.INPUT;
			inputs.add(ri);
			
			r = new Variable();
			r.name = "Radius of Interest (r)";
			r.unitType = Unit.Type.LENGTH;
			r.direction = Unit.Direction.INPUT;
			inputs.add(r);
			
			tangentialStress = new Variable();
			tangentialStress.name = "Tangential Stress (\u03c3<sub><small>t</small></sub>)";
			tangentialStress.unitType = Unit.Type.STRESS;
			tangentialStress.direction = Unit.Direction.OUTPUT;
			outputs.add(tangentialStress);
			
			axialStress = new Variable();
			axialStress.name = "Axial Stress (\u03c3<sub><small>a</small></sub>)";
			axialStress.unitType = Unit.Type.STRESS;
			axialStress.direction = Unit.Direction.OUTPUT;
			outputs.add(axialStress);
			
			radialStress = new Variable();
			radialStress.name = "Radial Stress (\u03c3<sub><small>r</small></sub>)";
			radialStress.unitType = Unit.Type.STRESS;
			radialStress.direction = Unit.Direction.OUTPUT;
            radialStress.imageResources.add(R.drawable.contentpack_art_solidmechanicsi_thickwalledpressurevessel);
            radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thickwalledpressurevessel_t);
            radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thickwalledpressurevessel_a);
            radialStress.imageResources.add(R.drawable.contentpack_eqn_solidmechanicsi_thickwalledpressurevessel_r);
			outputs.add(radialStress);
		}
		public void calculate() {
			try{
				initInputs();
				// a is the term that does not depend on r and is also reported as the axial
				// stress. b scales with 1/r². For pi = 10, po = 0, ri = 1, ro = 2 and r = 1: a =
				// 10/3 ≈ 3.333 and b = 40/3 ≈ 13.333, so σt ≈ 16.667, σa ≈ 3.333 and σr = -10. The
				// ro² − ri² divisor is zero when the radii are equal.
				double a = (pi.value * Math.pow(ri.value, 2) - po.value * Math.pow(ro.value, 2)) / (Math.pow(ro.value, 2) - Math.pow(ri.value, 2));
				double b = Math.pow(ri.value, 2) * Math.pow(ro.value, 2) * (pi.value - po.value) / (Math.pow(r.value, 2) * (Math.pow(ro.value, 2) - Math.pow(ri.value, 2)));
				tangentialStress.value = a + b;
				axialStress.value = a;
				// The tangential and radial stresses differ only in the sign of b. At r = ro in
				// the example above, b = 40/12 ≈ 3.333, so the radial stress becomes 0.
				radialStress.value = a - b;
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
		public void calculateAdv(Variable currentOutputVar) {
			// Every iterative branch below stops after at most 2000 passes, even if the tolerance
			// is not reached.
			int i, max_iterations = 2000;
			double a, b, s = 0, temp;
			double[] guess_array = new double[3];
			double[] output_array = new double[3];
			// Serves as the convergence tolerance on |s − output|, and also as the small offset
			// above ri in the ro bracket.
			double error = 1.0e-13;
			try{
				initInputs();
				if(currentOutputVar == po){
					// The target s is taken from the first stress found in inputs, in the order
					// tangential, axial, radial. If none is present, s stays 0. The same inner
					// branch order later decides which formula computes each trial output.
					if(inputs.contains(tangentialStress))
						s = tangentialStress.value;
					else if(inputs.contains(axialStress))
						s = axialStress.value;
					else if(inputs.contains(radialStress))
						s = radialStress.value;
					
					// Two starting pressures, 4.0 and 5.0, seed the update. Slot 2 and its output
					// are unused in this branch.
					guess_array[0] = 4.0;
					guess_array[1] = 5.0;
					guess_array[2] = 0.0;
					output_array[0] = 0.0;
					output_array[1] = 0.0;
					output_array[2] = 0.0;
					i = 0;
					
					do{
						i++;
						// Each pass evaluates the chosen stress at the two current guesses, slot 0
						// being the older and slot 1 the newer.
						for(int j=0; j<2; j++){
							a = (pi.value * Math.pow(ri.value, 2) - guess_array[j] * Math.pow(ro.value, 2)) / (Math.pow(ro.value, 2) - Math.pow(ri.value, 2));
							b = Math.pow(ri.value, 2) * Math.pow(ro.value, 2) * (pi.value - guess_array[j]) / (Math.pow(r.value, 2) * (Math.pow(ro.value, 2) - Math.pow(ri.value, 2)));
							if(inputs.contains(tangentialStress))
								output_array[j] = a + b;
							else if(inputs.contains(axialStress))
								output_array[j] = a;
							else if(inputs.contains(radialStress))
								output_array[j] = a - b;
						}
						// NextGuess receives both guesses and their outputs along with the target,
						// and its result replaces slot 1 while the old slot 1 shifts into slot 0.
						// The loop condition checks output_array[1], which was computed before
						// this shift.
						temp = guess_array[1];
						guess_array[1] = NextGuess(guess_array[1], guess_array[0], output_array[1], output_array[0], s);
						guess_array[0] = temp;
					}while(Math.abs(s - output_array[1]) > error && i<max_iterations);
					
					// After the shift, slot 0 holds the guess whose output passed the tolerance
					// check. That is why slot 0 is assigned here rather than the newest guess.
					po.value = guess_array[0];
				}else if(currentOutputVar == pi){
					if(inputs.contains(tangentialStress))
						s = tangentialStress.value;
					else if(inputs.contains(axialStress))
						s = axialStress.value;
					else if(inputs.contains(radialStress))
						s = radialStress.value;
					
					guess_array[0] = 4.0;
					guess_array[1] = 5.0;
					guess_array[2] = 0.0;
					output_array[0] = 0.0;
					output_array[1] = 0.0;
					output_array[2] = 0.0;
					i = 0;
					
					do{
						i++;
						for(int j=0; j<2; j++){
							// Identical to the po branch except that the guess replaces pi in both
							// a and b, with po held at its input value.
							a = (guess_array[j] * Math.pow(ri.value, 2) - po.value * Math.pow(ro.value, 2)) / (Math.pow(ro.value, 2) - Math.pow(ri.value, 2));            		
							b = Math.pow(ri.value, 2) * Math.pow(ro.value, 2) * (guess_array[j] - po.value) / (Math.pow(r.value, 2) * (Math.pow(ro.value, 2) - Math.pow(ri.value, 2)));
							if(inputs.contains(tangentialStress))
								output_array[j] = a + b;
							else if(inputs.contains(axialStress))
								output_array[j] = a;
							else if(inputs.contains(radialStress))
								output_array[j] = a - b;
						}
						temp = guess_array[1];
						guess_array[1] = NextGuess(guess_array[1], guess_array[0], output_array[1], output_array[0], s);
						guess_array[0] = temp;
					}while(Math.abs(s - output_array[1]) > error && i<max_iterations);
					
					// As in the po branch, slot 0 holds the last checked guess.
					pi.value = guess_array[0];
				}else if(currentOutputVar == ro){
					if(inputs.contains(tangentialStress))
						s = tangentialStress.value;
					else if(inputs.contains(axialStress))
						s = axialStress.value;
					else if(inputs.contains(radialStress))
						s = radialStress.value;
					
					// The bracket for ro runs from just above ri, keeping ro² − ri² positive, up
					// to a very large upper end. The lower end is slot 0 and the upper end is slot
					// 1.
					guess_array[0] = ri.value + error;
					guess_array[1] = 9.99999999999999E14;
					guess_array[2] = 0.0;
					i = 0;
					
					do{
						i++;
						// The trial point in slot 2 comes from Bisection_NextGuess applied to the
						// two bracket ends. It is recomputed at the start of every pass.
						guess_array[2] = Bisection_NextGuess(guess_array[1], guess_array[0]);
						// All three slots are evaluated, but only output_array[2] at the trial
						// point drives the bracket update and the exit test.
						for(int j=0; j<3; j++){
							a = (pi.value * Math.pow(ri.value, 2) - po.value * Math.pow(guess_array[j], 2)) / (Math.pow(guess_array[j], 2) - Math.pow(ri.value, 2));
							b = Math.pow(ri.value, 2) * Math.pow(guess_array[j], 2) * (pi.value - po.value) / (Math.pow(r.value, 2) * (Math.pow(guess_array[j], 2) - Math.pow(ri.value, 2)));
							if(inputs.contains(tangentialStress))
								output_array[j] = a + b;
							else if(inputs.contains(axialStress))
								output_array[j] = a;
							else if(inputs.contains(radialStress))
								output_array[j] = a - b;
						}
						// Which end moves depends on whether po < pi. The code relies on the sign
						// of pi − po to decide whether the stress rises or falls as ro grows,
						// keeping the target between the two ends.
						if(output_array[2] > s){
							if(po.value < pi.value)
								guess_array[0] = guess_array[2];
							else
								guess_array[1] = guess_array[2];
						}else{
							if(po.value < pi.value)
								guess_array[1] = guess_array[2];
							else
								guess_array[0] = guess_array[2];
						}
					}while(Math.abs(s - output_array[2]) > error && i<max_iterations);
					
					// The trial point from the final pass becomes the answer, whether the
					// tolerance was met or the iteration cap was hit.
					ro.value = guess_array[2];
				}else if(currentOutputVar == ri){
					if(inputs.contains(tangentialStress))
						s = tangentialStress.value;
					else if(inputs.contains(axialStress))
						s = axialStress.value;
					else if(inputs.contains(radialStress))
						s = radialStress.value;
					
					// The ri bracket runs from just above zero up to just below ro.
					guess_array[0] = 1.0e-15;
					guess_array[1] = ro.value - 1.0e-20;
					guess_array[2] = 0.0;
					i = 0;
					
					do{
						i++;
						guess_array[2] = Bisection_NextGuess(guess_array[1], guess_array[0]);
						for(int j=0; j<3; j++){
							a = (pi.value * Math.pow(guess_array[j], 2) - po.value * Math.pow(ro.value, 2)) / (Math.pow(ro.value, 2) - Math.pow(guess_array[j], 2));
							b = Math.pow(guess_array[j], 2) * Math.pow(ro.value, 2) * (pi.value - po.value) / (Math.pow(r.value, 2) * (Math.pow(ro.value, 2) - Math.pow(guess_array[j], 2)));
							if(inputs.contains(tangentialStress))
								output_array[j] = a + b;
							else if(inputs.contains(axialStress))
								output_array[j] = a;
							else if(inputs.contains(radialStress))
								output_array[j] = a - b;
						}
						// The radial case moves the opposite end from the tangential and axial
						// cases, because the radial stress is a − b rather than a + b. The sign of
						// pi − po flips the rule again.
						if(output_array[2] < s){
							if(po.value < pi.value){
								if(inputs.contains(radialStress))
									guess_array[1] = guess_array[2];
								else
									guess_array[0] = guess_array[2];
							}else{
								if(inputs.contains(radialStress))
									guess_array[0] = guess_array[2];
								else
									guess_array[1] = guess_array[2];
							}
						}else{
							if(po.value < pi.value){
								if(inputs.contains(radialStress))
									guess_array[0] = guess_array[2];
								else
									guess_array[1] = guess_array[2];
							}else{
								if(inputs.contains(radialStress))
									guess_array[1] = guess_array[2];
								else
									guess_array[0] = guess_array[2];
							}
						}
					}while(Math.abs(s - output_array[2]) > error && i<max_iterations);
					
					// As in the ro branch, the final trial point is taken whether or not the
					// tolerance was met.
					ri.value = guess_array[2];
				}else if(currentOutputVar == r){
					if(inputs.contains(tangentialStress))
						s = tangentialStress.value;
					else if(inputs.contains(axialStress))
						s = axialStress.value;
					else if(inputs.contains(radialStress))
						s = radialStress.value;
					
					// The radius of interest is bracketed between the inner and outer radii.
					guess_array[0] = ri.value + 1.0e-20;
					guess_array[1] = ro.value - 1.0e-20;
					guess_array[2] = 0.0;
					i = 0;
					
					do{
						i++;
						guess_array[2] = Bisection_NextGuess(guess_array[1], guess_array[0]);
						for(int j=0; j<3; j++){
							// a does not depend on the guessed radius. So when the given stress is
							// axial, the trial output is the same at every point, and the loop
							// ends only at the iteration cap unless a already equals s.
							a = (pi.value * Math.pow(ri.value, 2) - po.value * Math.pow(ro.value, 2)) / (Math.pow(ro.value, 2) - Math.pow(ri.value, 2));
							b = Math.pow(ri.value, 2) * Math.pow(ro.value, 2) * (pi.value - po.value) / (Math.pow(guess_array[j], 2) * (Math.pow(ro.value, 2) - Math.pow(ri.value, 2)));
							if(inputs.contains(tangentialStress))
								output_array[j] = a + b;
							else if(inputs.contains(axialStress))
								output_array[j] = a;
							else if(inputs.contains(radialStress))
								output_array[j] = a - b;
						}
						// For pi > po, b is positive and shrinks as r grows, so the tangential
						// stress falls and the radial stress rises with r. Using the earlier
						// example with target σt = 6.667, a trial r = 1 gives 16.667 > s, so the
						// lower end in slot 0 moves up toward r = 2.
						if(output_array[2] > s){
							if(po.value < pi.value){
								if(inputs.contains(radialStress))
									guess_array[1] = guess_array[2];
								else
									guess_array[0] = guess_array[2];
							}else{
								if(inputs.contains(radialStress))
									guess_array[0] = guess_array[2];
								else
									guess_array[1] = guess_array[2];
							}
						}else{
							if(po.value < pi.value){
								if(inputs.contains(radialStress))
									guess_array[0] = guess_array[2];
								else
									guess_array[1] = guess_array[2];
							}else{
								if(inputs.contains(radialStress))
									guess_array[1] = guess_array[2];
								else
									guess_array[0] = guess_array[2];
							}
						}
					}while(Math.abs(s - output_array[2]) > error && i<max_iterations);
					
					// The trial radius from the final pass is stored as the answer.
					r.value = guess_array[2];
				}else if(currentOutputVar == tangentialStress || currentOutputVar == axialStress || currentOutputVar == radialStress){
					// Same closed-form evaluation as calculate(), producing all three stresses
					// whichever one was requested.
					a = (pi.value * Math.pow(ri.value, 2) - po.value * Math.pow(ro.value, 2)) / (Math.pow(ro.value, 2) - Math.pow(ri.value, 2));
					b = Math.pow(ri.value, 2) * Math.pow(ro.value, 2) * (pi.value - po.value) / (Math.pow(r.value, 2) * (Math.pow(ro.value, 2) - Math.pow(ri.value, 2)));
					tangentialStress.value = a + b;
					axialStress.value = a;
					radialStress.value = a - b;
				}
				// Runs for every branch, including the iterative ones, after the solved value has
				// been written to its variable.
				finalizeOutputs();
			}catch(Exception e){showError();}
		}
	}//Class
}
