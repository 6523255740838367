// Stand-in for the host class mezz.jei.api.ingredients.IIngredients (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.ingredients;

import java.util.List;

// Inputs and outputs of one recipe by ingredient class; each slot holds a list of alternatives.
public interface IIngredients {
	// One slot for each input.
	<T> void setInputs(Class<T> ingredientClass, List<T> input);

	<T> void setInputLists(Class<T> ingredientClass, List<List<T>> inputs);

	<T> void setOutput(Class<T> ingredientClass, T output);

	// One slot for each output.
	<T> void setOutputs(Class<T> ingredientClass, List<T> outputs);

	<T> List<List<T>> getInputs(Class<T> ingredientClass);

	<T> List<List<T>> getOutputs(Class<T> ingredientClass);
}
