package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Gestion et regroupement des fonctions.
 */
@SuppressWarnings("unchecked")
public final class FunctionRegistry {
  /**
   * Instance unique.
   */
  private static final FunctionRegistry INSTANCE = 
      new FunctionRegistry();
  /**
   * Stockage des fonctions.
   */
  private final TreeMap functions = new TreeMap();
  /**
   * Stockage des opérateurs.
   */
  final TreeMap operators = new TreeMap();
  /**
   * Stockage des constantes.
   */
  final TreeMap constants = new TreeMap();
  /**
   * Constructeur.
   */
  public FunctionRegistry() {
    // *** Enregistrer les fonctions
    registerFunction(new AcosFunction());
    // Functions are keyed by name; registering a second one with the same name would replace the
    // first.
    registerFunction(new AsinFunction());
    registerFunction(new AtanFunction());
    registerFunction(new CosFunction());
    registerFunction(new CoshFunction());
    registerFunction(new ExpFunction());
    registerFunction(new Log10Function());
    registerFunction(new LogFunction());
    registerFunction(new GaussFunction());
    registerFunction(new SquareRootFunction());
    registerFunction(new SineFunction());
    registerFunction(new HyperbolicSineFunction());
    registerFunction(new TangentFunction());
    registerFunction(new HyperbolicTangentFunction());
    registerFunction(new AbsFunction());
    // *** Enregistrer les opérateurs
    registerOperator(new AddOperator());
    registerOperator(new SubtractionOperator());
    registerOperator(new MultiplicationOperator());
    registerOperator(new DivideOperator());
    registerOperator(new PowerOperator());
    // *** Enregistrer les constantes nommées
    registerConstant(new NamedConstant("pi", Math.PI));
    registerConstant(new NamedConstant("e", Math.E));
  }
  /**
   * Ajout d'une fonction.
   * @param operator fonction à ajouter
   */
  private void registerFunction(final MathOperator operator) {
    // The TreeMap keeps names sorted, so getFunctions lists them alphabetically.
    functions.put(operator.getName(), operator);
  }
  /**
   * Ajout d'un opérateur.
   * @param operator opérateur à ajouter
   */
  private void registerOperator(final MathOperator operator) {
    operators.put(operator.getName(), operator);
  }
  /**
   * Ajout d'une constante nommée.
   * @param operator constante à ajouter
   */
  private void registerConstant(final NamedConstant operator) {
    constants.put(operator.name, operator);
  }
  /**
   * Obtenir l'instance.
   * @return instance unique
   */
  public static FunctionRegistry getInstance() {
    // The eager static field makes this single instance ready before the first call, with no
    // locking needed.
    return INSTANCE;
  }
  /**
   * Obtenir les opérateurs.
   * @return liste d'opérateurs
   */
  public List getOperators() {
    List list = new ArrayList();
    // Each call returns a new list in key order; changing it does not change the registry.
    for (String str : (Set<String>)operators.keySet()) {
      list.add((MathOperator)operators.get(str));
    }
    return list;
  }
  /**
   * Obtenir les fonctions connues.
   * @return liste de fonctions
   */
  public List getFunctions() {
    List list = new ArrayList();
    list.addAll(functions.values());
    return list;
  }
}
