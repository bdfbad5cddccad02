package libr

// Stands for kotlinx.coroutines NodeList (list head of a job's handlers).
class NodeList : LockFreeNode()
